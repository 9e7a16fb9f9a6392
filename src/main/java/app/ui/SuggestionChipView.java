/*
 * Draws a strip of three equal slots, each showing a label fitted with an ellipsis, fading new
 * labels in, marking the selected slot with a bold pill and a pressed slot with a highlight, and
 * giving one slot a "+ Save" button. setLabels stores the raw labels, stamps change times and
 * calls ellipsizeLabels, which fills ellipsizedLabels for onDraw to render. Touches map to a slot
 * and call selectionListener with that slot's label on release. When no slot has a label and
 * privateField is set, a lock icon and a hint are drawn instead.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import java.util.List;

import app.theme.Palettes;
import app.theme.Tunables;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class SuggestionChipView extends View {
    /**
     * Per-slot text that is actually drawn, rebuilt from labels by ellipsizeLabels; onDraw reads
     * only this array for text, so it goes stale until ellipsizeLabels runs again.
     */
    public final String[] ellipsizedLabels;
    /**
     * Pixel gap between a saving slot's label and its button; saveWidth is the button's full
     * width, 7dp of padding per side plus the measured "+ Save" text, and both are also taken off
     * the space ellipsizeLabels allows that slot.
     */
    public final float saveGap;
    public final float saveWidth;
    public final float density;
    public final Function2 selectionListener;
    public final String[] labels;
    /**
     * Uptime in milliseconds at which each slot's label last changed, or 0 for an empty slot;
     * onDraw measures each fade-in from it.
     */
    public final long[] labelTimes;
    /**
     * Slot indices 0 to 2, with -1 meaning none: selectedIndex is drawn bold on a pill,
     * savingIndex gets the save button, and pressedIndex is the slot where a finger went down on a
     * label.
     */
    public int selectedIndex;
    public int savingIndex;
    public int pressedIndex;
    public boolean animating;
    public boolean privateField;
    public final Typeface regularFont;
    public final Typeface boldFont;
    public final Sizes sizes;
    public final TextPaint labelPaint;
    public final Paint highlightPaint;
    public final Paint dividerPaint;
    public final RectF labelRect;
    public final TextPaint hintPaint;
    public final TextPaint savePaint;
    public final Paint saveStrokePaint;
    public final float iconSize;
    public final Path lockBodyPath;
    public final Path lockShacklePath;
    public final Paint lockPaint;
    public final KeyAccessibilityHelper gestureHelper;
    public KeyboardColors colors;
    public float animScale;

    public SuggestionChipView(Context context, Function2 selectionListener) {
        super(context);
        this.selectionListener = selectionListener;
        colors = new KeyboardColors(Palettes.darkPalette);
        animScale = 1.0F;
        density = getResources().getDisplayMetrics().density;
        labels = new String[3];
        ellipsizedLabels = new String[3];
        labelTimes = new long[3];
        selectedIndex = -1;
        savingIndex = -1;
        pressedIndex = -1;
        // A font that fails to load falls back to Typeface.DEFAULT, so regularFont and boldFont
        // are never null.
        Typeface regular = ResourcesCompat.getFont(context, R.font.inter_medium);
        regularFont = regular == null ? Typeface.DEFAULT : regular;
        Typeface bold = ResourcesCompat.getFont(context, R.font.inter_bold);
        boldFont = bold == null ? Typeface.DEFAULT : bold;
        // Screens whose smallest width is under 600dp use COMPACT_KEYS and larger ones
        // REGULAR_KEYS; sizes.stripText and sizes.strip are in dp and are multiplied by density
        // wherever they are used.
        sizes = context.getResources().getConfiguration().smallestScreenWidthDp < 600
                ? KeywardScreens.COMPACT_KEYS : KeywardScreens.REGULAR_KEYS;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; centre alignment makes every drawText x coordinate the
        // horizontal middle of the text.
        TextPaint labelTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        Paint.Align align = Paint.Align.CENTER;
        labelTextPaint.setTextAlign(align);
        float stripText = sizes.stripText;
        labelTextPaint.setTextSize(stripText * density);
        labelPaint = labelTextPaint;
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint divider = new Paint();
        float strokeWidth = 1 * density;
        divider.setStrokeWidth(strokeWidth);
        dividerPaint = divider;
        labelRect = new RectF();
        TextPaint hint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        hint.setTypeface(regularFont);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the hint is 13sp and follows the user's font
        // scale, unlike the dp-based label size.
        hint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13.0F, getResources().getDisplayMetrics()));
        hintPaint = hint;
        TextPaint save = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        save.setTypeface(boldFont);
        save.setTextAlign(align);
        save.setTextSize(stripText * 0.7F * density);
        savePaint = save;
        Paint saveStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint.Style style = Paint.Style.STROKE;
        saveStroke.setStyle(style);
        saveStroke.setStrokeWidth(strokeWidth);
        saveStrokePaint = saveStroke;
        saveGap = 6 * density;
        // Example: at density 2 with "+ Save" measuring 60px, saveWidth is 28 + 60 = 88px and
        // saveGap is 12px, so the saving slot has 100px less room than the other slots.
        saveWidth = 2 * (7 * density) + savePaint.measureText("+ Save");
        iconSize = 16 * density;
        // Lock icon drawn on a 24-unit grid scaled to iconSize
        Path body = new Path();
        float unit = iconSize / 24.0F;
        float corner = 2.0F * unit;
        // The body spans x 5.5 to 18.5 and y 10.5 to 20 grid units with 2-unit corners; at an
        // iconSize of 32px one unit is about 1.33px.
        body.addRoundRect(5.5F * unit, 10.5F * unit, 18.5F * unit, 20.0F * unit, corner, corner, Path.Direction.CW);
        lockBodyPath = body;
        // The shackle path string uses the same 24-unit coordinates and begins at y 10.5, the top
        // edge of the body.
        lockShacklePath = KeywardScreens.iconPath("M8.5 10.5 V8 a3.5 3.5 0 0 1 7 0 v2.5", iconSize);
        Paint lock = new Paint(Paint.ANTI_ALIAS_FLAG);
        lock.setStyle(style);
        lock.setStrokeWidth(iconSize * 1.7F / 24.0F);
        lock.setStrokeCap(Paint.Cap.ROUND);
        lock.setStrokeJoin(Paint.Join.ROUND);
        lockPaint = lock;
        // The helper is both the accessibility delegate and the first target in
        // dispatchHoverEvent; setLabels calls invalidateRoot on it so it picks up new labels.
        gestureHelper = new KeyAccessibilityHelper(this);
        ViewCompat.setAccessibilityDelegate(this, gestureHelper);
    }

    public final void clear() {
        // Sets selection and saving to -1 and animating to false, with labels taken from
        // CollectionsKt.emptyList(); as with any setLabels call the view re-ellipsizes and redraws.
        setLabels(CollectionsKt.emptyList(), -1, false, -1);
    }

    /**
     * Each label is fitted to a third of the view width less 24dp of padding and, for the saving
     * slot, less the button and gap. It reads selectedIndex and savingIndex, so those must be set
     * first.
     */
    public final void ellipsizeLabels() {
        float slotWidth = getWidth() / 3.0F;
        for (int index = 0; index < 3; index++) {
            String label = labels[index];
            if (label != null) {
                float available = 0.0F;
                // Before layout the width is 0, and the label is then kept unshortened; null
                // labels stay null.
                if (!(slotWidth <= 0.0F)) {
                    TextPaint paint = labelPaint;
                    // The typeface must match the one onDraw uses, because bold text is wider.
                    paint.setTypeface(index == selectedIndex ? boldFont : regularFont);
                    float width = slotWidth - 24 * density - (index == savingIndex ? saveWidth + saveGap : 0.0F);
                    if (!(width < 0.0F)) {
                        available = width;
                    }
                    label = TextUtils.ellipsize(label, paint, available, TextUtils.TruncateAt.END).toString();
                }
            }
            ellipsizedLabels[index] = label;
        }
    }

    /**
     * Slot i takes getOrNull(labels, i); only a slot whose label changed gets a new time and fades
     * in again, while unchanged slots keep their time.
     */
    public final void setLabels(List labels, int selectedIndex, boolean animating, int saving) {
        this.animating = animating;
        // savingIndex keeps saving only when CollectionsKt.getOrNull(labels, saving) is non-null;
        // otherwise it becomes -1.
        savingIndex = CollectionsKt.getOrNull(labels, saving) == null ? -1 : saving;
        long now = SystemClock.uptimeMillis();
        for (int index = 0; index < 3; index++) {
            String label = (String) CollectionsKt.getOrNull(labels, index);
            String[] current = this.labels;
            if (!Intrinsics.areEqual(label, current[index])) {
                current[index] = label;
                long time = label == null ? 0L : now;
                labelTimes[index] = time;
                // Releasing a pressed slot whose label changed means a later ACTION_UP cannot
                // deliver a word other than the one pressed on.
                if (index == pressedIndex) {
                    pressedIndex = -1;
                }
            }
        }
        // selectedIndex is set before ellipsizeLabels, which picks the bold or regular font from
        // it.
        this.selectedIndex = selectedIndex;
        ellipsizeLabels();
        invalidate();
        gestureHelper.invalidateRoot();
    }

    @Override
    public final boolean dispatchHoverEvent(MotionEvent event) {
        return gestureHelper.dispatchHoverEvent(event) || super.dispatchHoverEvent(event);
    }

    public final float getAnimScale() {
        return animScale;
    }

    public final KeyboardColors getColors() {
        return colors;
    }

    public final boolean getPrivateField() {
        return privateField;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        KeyboardColors colors = this.colors;
        canvas.drawColor(colors.background);
        String[] labels = this.labels;
        int index = 0;
        String first = labels[0];
        float density = this.density;
        // With no labels and privateField false, only the background is drawn.
        if (first == null && labels[1] == null && labels[2] == null) {
            if (privateField) {
                float gap = 6 * density;
                Paint hint = hintPaint;
                float textWidth = hint.measureText("Private field. Nothing learned.");
                float icon = iconSize;
                // Icon, gap and hint are centred as one group: at width 1000px with icon 32, gap
                // 12 and text 300, the free space is 656 and the group starts at x 328.
                float free = getWidth() - (icon + gap + textWidth);
                float left = free / 2;
                canvas.save();
                canvas.translate(left, (getHeight() - icon) / 2);
                Paint lock = lockPaint;
                int hintColor = colors.faintColor;
                lock.setColor(hintColor);
                canvas.drawPath(lockBodyPath, lock);
                canvas.drawPath(lockShacklePath, lock);
                canvas.restore();
                hint.setColor(hintColor);
                float centerY = getHeight() / 2.0F;
                float descent = hint.descent();
                canvas.drawText("Private field. Nothing learned.", left + icon + gap,
                        centerY - (hint.ascent() + descent) / 2, hint);
                return;
            }
        } else {
            float slotWidth = getWidth() / 3.0F;
            long now = SystemClock.uptimeMillis();
            // A zero or negative product turns the fade off below, which also avoids dividing by
            // zero.
            float fadeMs = Tunables.getValue("strip_fade_ms") * animScale;
            float centerY = getHeight() / 2.0F;
            float radius = 15 * density;
            boolean fading = false;
            for (; index < 3; index++) {
                String[] shown = ellipsizedLabels;
                String label = shown[index];
                if (label != null) {
                    float left = index * slotWidth;
                    float centerX = slotWidth / 2 + left;
                    Paint highlight = highlightPaint;
                    RectF rect = labelRect;
                    if (index == pressedIndex) {
                        highlight.setColor(colors.dimStroke);
                        float inset = 6 * density;
                        float halfHeight = 17 * density;
                        // The pressed highlight fills the slot less 6dp on each side and is 34dp
                        // tall, and it is drawn first so the text sits on top.
                        rect.set(inset + left, centerY - halfHeight, (index + 1) * slotWidth - inset, halfHeight + centerY);
                        canvas.drawRoundRect(rect, radius, radius, highlight);
                    }
                    Paint paint = labelPaint;
                    paint.setTypeface(index == selectedIndex ? boldFont : regularFont);
                    if (index == selectedIndex) {
                        // The pill is the text width plus 12dp per side and 30dp tall, so a radius
                        // of half its height rounds its ends fully; measuring after setTypeface
                        // gives the bold width.
                        float halfWidth = 12 * density + paint.measureText(label) / 2;
                        highlight.setColor(colors.accentWash);
                        rect.set(centerX - halfWidth, centerY - radius, halfWidth + centerX, centerY + radius);
                        canvas.drawRoundRect(rect, radius, radius, highlight);
                    }
                    float progress;
                    if (fadeMs <= 0.0F) {
                        progress = 1.0F;
                    } else {
                        // Example: with fadeMs 200 and a label set 50ms ago, progress is 0.25.
                        progress = (now - labelTimes[index]) / fadeMs;
                    }
                    if (progress < 1.0F) {
                        fading = true;
                    }
                    paint.setColor(index != selectedIndex && index != savingIndex
                            ? colors.softColor : colors.textColor);
                    // Cubic ease-out fade-in of a newly shown label
                    float remaining = 1.0F - RangesKt.coerceIn(progress, 0.0F, 1.0F);
                    // If RangesKt.coerceIn yields 0.5, remaining is 0.5 and alpha is (1 - 0.125) *
                    // 255, truncated to 223; a value of 1 gives 255.
                    int alpha = (int) ((1.0F - remaining * remaining * remaining) * 255);
                    paint.setAlpha(alpha);
                    float descent = paint.descent();
                    float baseline = centerY - (paint.ascent() + descent) / 2;
                    if (index == savingIndex) {
                        float textWidth = paint.measureText(label);
                        float gap = saveGap;
                        float buttonWidth = saveWidth;
                        // Label, gap and button are centred together in the slot; because
                        // labelPaint is centre aligned, the label is drawn at its own midpoint,
                        // textWidth / 2 past start.
                        float start = centerX - (textWidth + gap + buttonWidth) / 2;
                        canvas.drawText(label, textWidth / 2 + start, baseline, paint);
                        float buttonLeft = start + textWidth + gap;
                        Paint save = savePaint;
                        // The button is the save text's height plus 3dp above and below, and using
                        // halfHeight as the corner radius makes it a pill.
                        float halfHeight = 3 * density + (save.descent() - save.ascent()) / 2;
                        rect.set(buttonLeft, centerY - halfHeight, buttonWidth + buttonLeft, centerY + halfHeight);
                        Paint stroke = saveStrokePaint;
                        int accent = colors.accentColor;
                        stroke.setColor(accent);
                        stroke.setAlpha(alpha);
                        canvas.drawRoundRect(rect, halfHeight, halfHeight, stroke);
                        save.setColor(accent);
                        save.setAlpha(alpha);
                        float buttonCenterX = rect.centerX();
                        float saveDescent = save.descent();
                        canvas.drawText("+ Save", buttonCenterX, centerY - (save.ascent() + saveDescent) / 2, save);
                    } else {
                        canvas.drawText(label, centerX, baseline, paint);
                    }
                    // A divider is drawn at a slot's left edge only when both this slot and the
                    // one before it show a label, spanning the middle 40% of the height.
                    if (index > 0 && shown[index - 1] != null) {
                        Paint divider = dividerPaint;
                        divider.setColor(colors.lineColor);
                        canvas.drawLine(left, getHeight() * 0.3F, left, getHeight() * 0.7F, divider);
                    }
                }
            }
            if (fading) {
                // Another frame is requested while any label is mid-fade, and redrawing stops once
                // every progress reaches 1.
                postInvalidateOnAnimation();
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is whatever the spec offers, regardless of its mode; height is always sizes.strip
        // dp.
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), (int) (sizes.strip * density));
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Slot widths come from getWidth, so labels are refitted whenever the size changes.
        ellipsizeLabels();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Example: a width of 900px gives 300px slots, so x 450 is slot 1; the result is then
        // passed through RangesKt.coerceIn with bounds 0 and 2.
        int slot = (int) (event.getX() / (getWidth() / 3.0F));
        int index = RangesKt.coerceIn(slot, 0, 2);
        int action = event.getActionMasked();
        String[] labels = this.labels;
        // Actions other than down, up and cancel change nothing, and returning true keeps the rest
        // of the gesture coming to this view.
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action == MotionEvent.ACTION_CANCEL) {
                    pressedIndex = -1;
                    invalidate();
                }
            } else {
                // The listener fires only when the finger lifts in the slot where it went down and
                // that slot still has a label; it gets the full label, not the ellipsized one, and
                // whether it is the saving slot.
                if (index == pressedIndex) {
                    String label = labels[index];
                    if (label != null) {
                        Boolean saving = index == savingIndex;
                        selectionListener.invoke(label, saving);
                    }
                }
                pressedIndex = -1;
                invalidate();
            }
        } else {
            // Pressing an empty slot records no press, so releasing over it does nothing.
            pressedIndex = labels[index] == null ? -1 : index;
            invalidate();
        }
        return true;
    }

    public final void setAnimScale(float animScale) {
        this.animScale = animScale;
    }

    public final void setColors(KeyboardColors v) {
        colors = v;
        invalidate();
    }

    public final void setPrivateField(boolean privateField) {
        this.privateField = privateField;
        invalidate();
        // The hint text serves as the content description while the field is private and is
        // cleared to null otherwise.
        setContentDescription(privateField ? "Private field. Nothing learned." : null);
    }
}
