/*
 * Draws a keyboard from rows of KeySpec and turns multi-touch input into KeyboardListener
 * callbacks. onMeasure sizes the view from the row count and key height. onLayout splits each row
 * by weight into keyRects and rebuilds the per-key arrays (keys, keyLabels, accentLabels,
 * pressCounts, pressTimes), which onDraw and onTouchEvent then index by the same key number. Touch
 * handling tracks up to 16 pointers, counts presses per key, schedules long-press and
 * delete-repeat callbacks on a main-looper Handler, and drives a BubbleOverlay for key bubbles and
 * a word strip. Drawing eases released keys back to their resting colour and fades a wordmark,
 * asking for more frames while anything is still animating.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import app.theme.Palettes;
import app.theme.Tunables;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/**
 * All state lives in unsynchronized fields, and the handler posts to the main looper, so every
 * call is expected on the UI thread.
 */
public final class KeysView extends View {
    public static final int[] colorIds = {2131099648, 2131099649, 2131099650, 2131099651};
    /**
     * During a move, the popup pointer's x minus this origin, divided by cellWidth, gives the
     * index into popupWords that is highlighted.
     */
    public float scrollOrigin;
    /**
     * Index into popupWords that is committed when the popup pointer lifts.
     */
    public int popupHighlight;
    /**
     * Uptime at which the current wordmark fade began; fadeFactor measures elapsed time from here.
     */
    public long animStartMs;
    public PopupOverlay popups;
    /**
     * When true, pressing or sliding onto a CHAR key shows a bubble through popups.
     */
    public boolean bubbleEnabled;
    public float popupRoom;
    public boolean deleteRepeating;
    public boolean fieldHasText;
    /**
     * Number of non-SPACER keys from the last layout, and the length of keyRects, pressCounts,
     * pressTimes and the label arrays built there; loops bound themselves by this value rather
     * than by an array length.
     */
    public int keyCount;
    public final KeyboardListener listener;
    public List rows;
    public ShiftState shift;
    public EnterKind enterKind;
    public String enterWord;
    public int keyHeightDp;
    public KeyboardColors colors;
    public boolean accentsOn;
    public float animScale;
    public final float density;
    public final Sizes sizes;
    public final float keyGap;
    public final float padding;
    /**
     * One rectangle per key number, numbered row by row and left to right, with spacers skipped.
     */
    public RectF[] keyRects;
    public KeySpec[] keys;
    /**
     * Display labels used while shift is not OFF: a single-letter label is upper-cased, any other
     * label is copied as is.
     */
    public String[] keyLabels;
    /**
     * How many pointers currently hold each key; any count above zero draws the pressed colour.
     */
    public int[] pressCounts;
    /**
     * Uptime when each key was last released or slid off, which starts its snap-out fade; the
     * initial 0 makes the elapsed time large enough that no fade is drawn.
     */
    public long[] pressTimes;
    /**
     * Per-key entry from KeyboardLayouts.accentMap for single-character CHAR keys, else null;
     * accentLabel consults it only while accentsOn is set.
     */
    public String[] accentLabels;
    // Key index held by each pointer id, -1 when the pointer holds no key.
    public final int[] pointerSlots;
    /**
     * A pointer flagged here keeps its slot, but its release commits nothing and a move does not
     * slide it to another key; the flag is reset on release and on cancel.
     */
    public final boolean[] pointerCancelled;
    /**
     * Pointer id that owns the word popup, or -1 when none; dismissPopup and the release path
     * check it.
     */
    public int popupPointerId;
    public String[] popupWords;
    public float cellWidth;
    /**
     * Wordmark fade factor captured at the moment the fade restarted, used as the starting point
     * of the interpolation.
     */
    public float fadeStart;
    public final Typeface primaryTypeface;
    public final Typeface secondaryTypeface;
    public final Paint keyFillPaint;
    public final Paint keyStrokePaint;
    public final Paint dividerPaint;
    public final Paint labelPaint;
    public final Paint hintPaint;
    public final float wordmarkTextSize;
    public final Paint wordmarkPaint;
    public final Paint iconStrokePaint;
    public final float iconSize;
    public final Paint iconPaint;
    public final Paint iconFillPaint;
    public final Path shiftArrowPath;
    public final Path shiftLockedPath;
    public final Path shiftLockLinePath;
    public final Path enterArrowPath;
    public final Path clearXPath;
    public final Path sendPlanePath;
    public final Path sendLinePath;
    public final Path searchCirclePath;
    public final Path searchHandlePath;
    public final Path tabArrowPath;
    public final Path returnArrowPath;
    public final Path backArrowPath;
    public final Handler handler;
    public final DelayedRunnable deleteRepeater;
    /**
     * Pointer and key of the pending long press, both -1 when none is scheduled; cancelLongPress
     * resets them.
     */
    public int pressPointer;
    public int pressKey;
    public final LongPressRunnable longPressRunnable;
    public final KeyAccessibilityHelper hoverHelper;

    public KeysView(Context context, KeyboardListener listener) {
        super(context);
        this.listener = listener;
        rows = KeyboardLayouts.letterRows;
        shift = ShiftState.OFF;
        enterKind = EnterKind.RETURN;
        enterWord = "";
        keyHeightDp = 64;
        colors = new KeyboardColors(Palettes.darkPalette);
        accentsOn = true;
        animScale = 1.0f;
        density = getResources().getDisplayMetrics().density;
        // Screens whose smallest width is under 600dp use COMPACT_KEYS, all others
        // REGULAR_KEYS; gap, pad, corner and the text sizes are all read from this choice.
        sizes = context.getResources().getConfiguration().smallestScreenWidthDp < 600 ? KeywardScreens.COMPACT_KEYS : KeywardScreens.REGULAR_KEYS;
        keyGap = sizes.gap * density;
        padding = sizes.pad * density;
        keyRects = new RectF[0];
        keys = new KeySpec[0];
        keyLabels = new String[0];
        pressCounts = new int[0];
        pressTimes = new long[0];
        accentLabels = new String[0];
        // Pointer ids index straight into these 16-entry arrays, which is why onTouchEvent ignores
        // ids of 16 or more; -1 marks a free slot.
        int[] slots = new int[16];
        for (int i = 0; i < 16; i++) {
            slots[i] = -1;
        }
        pointerSlots = slots;
        pointerCancelled = new boolean[16];
        popupPointerId = -1;
        popupWords = new String[0];
        cellWidth = 1.0f;
        fadeStart = 1.0f;
        Typeface typeface = ResourcesCompat.getFont(context, R.font.inter_medium);
        primaryTypeface = typeface == null ? Typeface.DEFAULT : typeface;
        Typeface typeface2 = ResourcesCompat.getFont(context, R.font.inter_bold);
        secondaryTypeface = typeface2 == null ? Typeface.DEFAULT : typeface2;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, used by every paint here.
        keyFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        keyStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        keyStrokePaint.setStyle(Paint.Style.STROKE);
        keyStrokePaint.setStrokeWidth(1.0f * density);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setStrokeWidth(1.0f * density);
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hintPaint.setTextAlign(Paint.Align.RIGHT);
        hintPaint.setTypeface(primaryTypeface);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the wordmark follows the user's font scale;
        // onLayout may shrink it to fit the key.
        wordmarkTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10.0f, getResources().getDisplayMetrics());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(secondaryTypeface);
        paint.setLetterSpacing(0.16f);
        paint.setTextSize(wordmarkTextSize);
        wordmarkPaint = paint;
        iconStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconStrokePaint.setStyle(Paint.Style.STROKE);
        iconStrokePaint.setStrokeWidth(2.5f * density);
        iconStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        // Icons occupy a square of 20dp on smaller screens and 22dp otherwise; drawIcon centres
        // this square on the key.
        iconSize = (context.getResources().getConfiguration().smallestScreenWidthDp < 600 ? 20.0f : 22.0f) * density;
        iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconPaint.setStyle(Paint.Style.STROKE);
        // Icon coordinates use a 24-unit grid, so the stroke is 1.7 grid units scaled to iconSize,
        // e.g. about 2.8px for a 40px icon.
        iconPaint.setStrokeWidth(1.7f * iconSize / 24.0f);
        iconPaint.setStrokeCap(Paint.Cap.ROUND);
        iconPaint.setStrokeJoin(Paint.Join.ROUND);
        iconFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconFillPaint.setStyle(Paint.Style.FILL);
        shiftArrowPath = KeywardScreens.iconPath("M12 4.5 L4.6 12 H8.8 V18.5 H15.2 V12 H19.4 Z", iconSize);
        shiftLockedPath = KeywardScreens.iconPath("M12 3.5 L4.6 11 H8.8 V16.5 H15.2 V11 H19.4 Z", iconSize);
        shiftLockLinePath = KeywardScreens.iconPath("M8.8 20.5 H15.2", iconSize);
        enterArrowPath = KeywardScreens.iconPath("M9.2 6 H19 a2 2 0 0 1 2 2 v8 a2 2 0 0 1 -2 2 H9.2 L3.5 12 Z", iconSize);
        clearXPath = KeywardScreens.iconPath("M12.6 9.6 l4.8 4.8 M17.4 9.6 l-4.8 4.8", iconSize);
        sendPlanePath = KeywardScreens.iconPath("M4.5 11.6 L19.5 4.6 L15.6 19.2 L11.6 13 Z", iconSize);
        sendLinePath = KeywardScreens.iconPath("M11.6 13 L19.5 4.6", iconSize);
        Path path = new Path();
        // The search lens is built by hand on the same 24-unit grid: a circle of radius 5.8 units
        // centred at (10.5, 10.5), scaled by iconSize/24.
        float f = iconSize / 24.0f;
        path.addCircle(10.5f * f, 10.5f * f, 5.8f * f, Path.Direction.CW);
        searchCirclePath = path;
        searchHandlePath = KeywardScreens.iconPath("M15 15 L19.8 19.8", iconSize);
        tabArrowPath = KeywardScreens.iconPath("M5 12 H18 M13 7 L18 12 L13 17", iconSize);
        returnArrowPath = KeywardScreens.iconPath("M19 5.5 V12 a2 2 0 0 1 -2 2 H5.5", iconSize);
        backArrowPath = KeywardScreens.iconPath("M9 10.5 L5.5 14 L9 17.5", iconSize);
        // Long-press and delete-repeat runnables run on the main looper, so they never race with
        // touch handling.
        handler = new Handler(Looper.getMainLooper());
        deleteRepeater = new DelayedRunnable(this, 0);
        pressPointer = -1;
        pressKey = -1;
        longPressRunnable = new LongPressRunnable(11, this);
        hoverHelper = new KeyAccessibilityHelper(this);
        ViewCompat.setAccessibilityDelegate(this, hoverHelper);
    }

    /**
     * Returns null whenever accents are turned off, and in that case startPress does not arm a
     * long press for a key that has neither an alt nor a space type.
     */
    public final String accentLabel(int index) {
        if (accentsOn) {
            return (String) ArraysKt.getOrNull(accentLabels, index);
        }
        return null;
    }

    /**
     * Stops delete auto-repeat and any pending long press, then clears the pressed pointer and
     * key; any pointer going up calls this, so lifting one finger also cancels another finger's
     * long press.
     */
    public final void cancelLongPress() {
        if (deleteRepeating) {
            handler.removeCallbacks(deleteRepeater);
            deleteRepeating = false;
        }
        handler.removeCallbacks(longPressRunnable);
        pressPointer = -1;
        pressKey = -1;
    }

    /**
     * Does nothing unless a pointer owns the popup. popups must be a BubbleOverlay, because the
     * cast here throws for any other PopupOverlay; emptying stripLabels hides the word strip.
     */
    public final void dismissPopup() {
        if (popupPointerId >= 0) {
            popupPointerId = -1;
            PopupOverlay overlay = popups;
            if (overlay != null) {
                BubbleOverlay bubbleOverlay = (BubbleOverlay) overlay;
                bubbleOverlay.stripLabels = new String[0];
                bubbleOverlay.invalidate();
            }
        }
    }

    /**
     * Translates the canvas so the iconSize square is centred in the key, fills the first path
     * when asked, then strokes it over the fill, so a filled shape still keeps its rounded
     * outline. The second path is only ever stroked; save/restore keeps the translation from
     * reaching later keys.
     */
    public final void drawIcon(Canvas canvas, RectF rectF, int color, Path path, Path path2, boolean fill) {
        canvas.save();
        canvas.translate(((rectF.centerX() - (iconSize / 2))), ((rectF.centerY() - (iconSize / 2))));
        if (fill) {
            iconFillPaint.setColor(color);
            canvas.drawPath(path, iconFillPaint);
        }
        iconPaint.setColor(color);
        canvas.drawPath(path, iconPaint);
        if (path2 != null) {
            canvas.drawPath(path2, iconPaint);
        }
        canvas.restore();
    }

    @Override
    public final boolean dispatchHoverEvent(MotionEvent motionEvent) {
        // The accessibility helper gets the hover event first, and the default View handling runs
        // only when the helper does not consume it.
        return hoverHelper.dispatchHoverEvent(motionEvent) || super.dispatchHoverEvent(motionEvent);
    }

    // Returns the key under the point, or else the nearest key (vertical distance weighs more).
    public final int keyAt(float x, float y) {
        int keyCount2 = keyCount;
        for (int keyIndex = 0; keyIndex < keyCount2; keyIndex++) {
            if (keyRects[keyIndex].contains(x, y)) {
                return keyIndex;
            }
        }
        int keyCount = this.keyCount;
        int bestKey = -1;
        float bestDistSq = Float.MAX_VALUE;
        for (int i = 0; i < keyCount; i++) {
            RectF rectF = keyRects[i];
            // Each axis distance is zero when the point lies within that axis span of the key.
            // Vertical gaps count four times: a key 10px to the side scores 100, while one 10px
            // above scores 400, so a touch between rows picks the key in its own row.
            float horizontalDist = Math.max(rectF.left - x, Math.max(0.0f, x - rectF.right));
            float verticalDist = Math.max(rectF.top - y, Math.max(0.0f, y - rectF.bottom));
            float distance = (verticalDist * verticalDist * 4) + (horizontalDist * horizontalDist);
            if (distance < bestDistSq) {
                bestKey = i;
                bestDistSq = distance;
            }
        }
        // Returns -1 only when there are no keys at all.
        return bestKey;
    }

    public final void drawLabel(Canvas canvas, RectF rectF, String str, boolean isWord, int color) {
        labelPaint.setTypeface(isWord ? secondaryTypeface : primaryTypeface);
        labelPaint.setTextSize((isWord ? sizes.wordText : sizes.charText) * density);
        labelPaint.setColor(color);
        // Ascent is negative and descent positive, so subtracting half their sum moves the
        // baseline until the glyph box is vertically centred on the key.
        canvas.drawText(str, rectF.centerX(), rectF.centerY() - ((labelPaint.ascent() + labelPaint.descent()) / 2), labelPaint);
    }

    /**
     * The delete key fires once right away and starts auto-repeat after 400ms, without recording
     * pressPointer. Keys with no alt, no active accent and no space type return without arming
     * anything. Every other key arms longPressRunnable after 600ms for space, or after the
     * longpress_ms tunable for the rest.
     */
    public final void startPress(int pointerId, int keyNumber) {
        KeySpec key = keys[keyNumber];
        KeyType type = key.type;
        if (type == KeyType.DELETE) {
            listener.onKey(key);
            deleteRepeating = true;
            handler.postDelayed(deleteRepeater, 400L);
            return;
        }
        // accentLabel is only evaluated for keys with no alt, so it returns null whenever accents
        // are off.
        if (key.alt == null && accentLabel(keyNumber) == null && type != KeyType.SPACE) {
            return;
        }
        pressPointer = pointerId;
        pressKey = keyNumber;
        long delay;
        if (type == KeyType.SPACE) {
            delay = 600L;
        } else {
            delay = (int) Tunables.getValue("longpress_ms");
        }
        handler.postDelayed(longPressRunnable, delay);
    }

    public final boolean getAccentsOn() {
        return accentsOn;
    }

    public final float getAnimScale() {
        return animScale;
    }

    public final boolean getBubbleEnabled() {
        return bubbleEnabled;
    }

    public final KeyboardColors getColors() {
        return colors;
    }

    public final EnterKind getEnterKind() {
        return enterKind;
    }

    public final String getEnterWord() {
        return enterWord;
    }

    public final boolean getFieldHasText() {
        return fieldHasText;
    }

    public final int getKeyHeightDp() {
        return keyHeightDp;
    }

    public final float getPopupRoom() {
        return popupRoom;
    }

    public final PopupOverlay getPopups() {
        return popups;
    }

    public final List<List<KeySpec>> getRows() {
        return rows;
    }

    public final ShiftState getShift() {
        return shift;
    }

    /**
     * Target factor is the wordmark_dim tunable while the field has text, and 1 otherwise. For
     * animScale*400ms after animStartMs, the value eases from fadeStart to that target as
     * from + (1 - r^3)*(target - from). For example, fading from 1 to 0.4, a coerceIn result of 0.5
     * gives r = 0.5, a weight of 0.875 and a factor of 0.475. An animScale of 0 or less skips the
     * easing.
     */
    public final float fadeFactor(long now) {
        float nonEmptyFactor = fieldHasText ? Tunables.getValue("wordmark_dim") : 1.0f;
        float scale = animScale;
        if (scale > 0.0f) {
            long start = animStartMs;
            if (now - start < scale * 400.0f) {
                float from = fadeStart;
                float remaining = 1.0f - RangesKt.coerceIn((now - start) / (scale * 400.0f), 0.0f, 1.0f);
                return ((1.0f - (remaining * remaining * remaining)) * (nonEmptyFactor - from)) + from;
            }
        }
        return nonEmptyFactor;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Removes the pending handler callbacks so nothing posted earlier runs against a detached
        // view.
        cancelLongPress();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        KeyboardColors keyboardColors = colors;
        canvas.drawColor(keyboardColors.background);
        long uptimeMillis = SystemClock.uptimeMillis();
        // Scaling by animScale means a scale of 0 makes snapOutMs zero, which skips the release
        // fade entirely.
        float snapOutMs = Tunables.getValue("snap_out_ms") * animScale;
        float corner = sizes.corner * density;
        float lip = Tunables.getValue("lip_dp") * density;
        boolean animating = false;
        // Fill colour is chosen first, by key type and the locked shift state, then replaced by
        // the pressed or fading colour, then the shadow, body, border and top highlight are drawn
        // in that order before the label.
        for (int i = 0; i < keyCount; i++) {
            RectF rect = keyRects[i];
            KeySpec keySpec = keys[i];
            KeyType type = keySpec.type;
            boolean typingKey = type == KeyType.CHAR || type == KeyType.SPACE;
            int strokeColor;
            int fillColor;
            if (type == KeyType.ENTER) {
                fillColor = keyboardColors.accentColor;
                // A stroke colour of 0 means the enter key gets no border.
                strokeColor = 0;
            } else if (type == KeyType.SHIFT && shift == ShiftState.LOCKED) {
                fillColor = keyboardColors.accentWash;
                strokeColor = keyboardColors.accentEdge;
            } else {
                strokeColor = keyboardColors.keyBorder;
                fillColor = typingKey ? keyboardColors.keyFill : keyboardColors.keyFillAlt;
            }
            int pressedColor;
            if (type == KeyType.ENTER) {
                pressedColor = keyboardColors.accentEdge;
            } else if (typingKey) {
                pressedColor = keyboardColors.keyFillAlt;
            } else {
                pressedColor = keyboardColors.keyStroke;
            }
            if (pressCounts[i] > 0) {
                fillColor = pressedColor;
            } else if (!(snapOutMs <= 0.0f)) {
                // Progress is the time since release as a fraction of the snap-out duration. For
                // example, with 100ms of snap-out and 50ms elapsed it is 0.5, and if
                // RangesKt.coerceIn yields 0.5 the blend weight is 1 - 0.5^3 = 0.875.
                float progress = (uptimeMillis - pressTimes[i]) / snapOutMs;
                if (progress < 1.0f) {
                    float remaining = 1.0f - RangesKt.coerceIn(progress, 0.0f, 1.0f);
                    float eased = 1.0f - remaining * remaining * remaining;
                    // Each 8-bit channel, alpha at shift 24 down to blue at 0, is mixed separately
                    // and then packed back into one ARGB int.
                    fillColor = (KeywardScreens.lerpChannel(pressedColor, fillColor, eased, 24) << 24) | (KeywardScreens.lerpChannel(pressedColor, fillColor, eased, 16) << 16) | (KeywardScreens.lerpChannel(pressedColor, fillColor, eased, 8) << 8) | KeywardScreens.lerpChannel(pressedColor, fillColor, eased, 0);
                    // Any key still fading keeps the frame loop going through
                    // postInvalidateOnAnimation below.
                    animating = true;
                }
            }
            if (lip > 0.0f) {
                keyFillPaint.setColor(keyboardColors.shadowColor);
                // The shadow is the same rounded rectangle shifted down by lip, so after the key
                // body is drawn over it only a strip of lip height shows below the key.
                canvas.drawRoundRect(rect.left, rect.top + lip, rect.right, rect.bottom + lip, corner, corner, keyFillPaint);
            }
            keyFillPaint.setColor(fillColor);
            canvas.drawRoundRect(rect, corner, corner, keyFillPaint);
            if (strokeColor != 0) {
                keyStrokePaint.setColor(strokeColor);
                canvas.drawRoundRect(rect, corner, corner, keyStrokePaint);
            }
            int highlight = keyboardColors.highlightColor;
            if (highlight != 0) {
                dividerPaint.setColor(highlight);
                float lineY = rect.top + 0.5f * density;
                // The highlight line runs across the top edge inset by the corner radius on both
                // sides, so it stays off the rounded corners.
                canvas.drawLine(rect.left + corner, lineY, rect.right - corner, lineY, dividerPaint);
            }
            KeyType labelType = keySpec.type;
            // Icon selection goes by KeyType ordinal; every type not matched below falls through
            // to the text label branch.
            int ordinal = labelType.ordinal();
            Unit pending = null;
            if (ordinal == 1) {
                // Each shift ordinal has its own icon: the outline arrow, the filled arrow, or the
                // taller filled arrow with an underline; any other ordinal throws.
                int shiftOrdinal = shift.ordinal();
                if (shiftOrdinal == 0) {
                    drawIcon(canvas, rect, keyboardColors.textColor, shiftArrowPath, null, false);
                } else if (shiftOrdinal == 1) {
                    drawIcon(canvas, rect, keyboardColors.textColor, shiftArrowPath, null, true);
                } else if (shiftOrdinal == 2) {
                    drawIcon(canvas, rect, keyboardColors.textColor, shiftLockedPath, shiftLockLinePath, true);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (ordinal == 2) {
                drawIcon(canvas, rect, keyboardColors.textColor, enterArrowPath, clearXPath, false);
            } else if (ordinal == 6) {
                // The wordmark alpha follows fadeFactor: at 0.475 it is (int)(0.475*255) = 121.
                float fade = fadeFactor(uptimeMillis);
                wordmarkPaint.setColor(keyboardColors.wordmarkColor);
                wordmarkPaint.setAlpha((int) (fade * 255));
                float centerX = rect.centerX();
                float centerY = rect.centerY();
                float descent = wordmarkPaint.descent();
                canvas.drawText("KEYWARD", centerX, centerY - (wordmarkPaint.ascent() + descent) / 2, wordmarkPaint);
                float scale = animScale;
                // Marks this frame as animating while the fade window is still open, so the
                // wordmark keeps redrawing until the fade completes.
                if (scale > 0.0f && uptimeMillis - animStartMs < scale * 400.0f) {
                    pending = Unit.INSTANCE;
                }
            } else if (ordinal == 7) {
                // Enter shows one of four icons, or the enterWord text in the word typeface,
                // depending on enterKind's ordinal; any other ordinal throws.
                int enterOrdinal = enterKind.ordinal();
                if (enterOrdinal == 0) {
                    drawIcon(canvas, rect, keyboardColors.background, returnArrowPath, backArrowPath, false);
                } else if (enterOrdinal == 1) {
                    drawIcon(canvas, rect, keyboardColors.background, sendPlanePath, sendLinePath, false);
                } else if (enterOrdinal == 2) {
                    drawIcon(canvas, rect, keyboardColors.background, searchCirclePath, searchHandlePath, false);
                } else if (enterOrdinal == 3) {
                    drawIcon(canvas, rect, keyboardColors.background, tabArrowPath, null, false);
                } else if (enterOrdinal == 4) {
                    drawLabel(canvas, rect, enterWord, true, keyboardColors.background);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else if (ordinal == 8) {
                Paint strokePaint = iconStrokePaint;
                strokePaint.setColor(keyboardColors.textColor);
                float centerX = rect.centerX();
                float centerY = rect.centerY();
                // Draws a V from two strokes, 18dp wide and 9dp tall, with its point at the bottom
                // centre of the key.
                float halfWidth = 9 * density;
                float halfHeight = halfWidth / 2;
                float bottom = centerY + halfHeight;
                float top = centerY - halfHeight;
                canvas.drawLine(centerX - halfWidth, top, centerX, bottom, strokePaint);
                canvas.drawLine(centerX, bottom, centerX + halfWidth, top, strokePaint);
            } else {
                // Upper-case labels from keyLabels replace the stored label only for CHAR keys
                // while shift is on; labels longer than one character use the word typeface and
                // size.
                String label = labelType == KeyType.CHAR && shift != ShiftState.OFF ? keyLabels[i] : keySpec.label;
                drawLabel(canvas, rect, label, label.length() > 1, keyboardColors.textColor);
                String alt = keySpec.alt;
                if (alt != null) {
                    hintPaint.setColor(keyboardColors.softColor);
                    float hintSize = sizes.hint;
                    hintPaint.setTextSize(hintSize * density);
                    // The alt hint is right-aligned 0.6 hint-size in from the key's right edge,
                    // with its baseline 1.35 hint-size below the top edge.
                    canvas.drawText(alt, rect.right - 0.6f * hintSize * density, hintSize * 1.35f * density + rect.top, hintPaint);
                }
            }
            if (pending != null) {
                animating = true;
            }
        }
        if (animating) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Key height is the smaller of keyHeightDp and an equal share of the space left after
        // padding and gaps. For example, 4 rows, a 300px height, 8px padding and 6px gaps give
        // (300-16-18)/4 = 66.5, which a 64px cap then reduces to 64.
        float maxKeyHeight = keyHeightDp * density;
        float totalPadding = padding * 2;
        float gapCount = rows.size() - 1;
        float keyHeight = Math.min(maxKeyHeight, (getHeight() - totalPadding - gapCount * keyGap) / rows.size());
        float width = getWidth() - totalPadding;
        Iterator it = rows.iterator();
        int newKeyCount = 0;
        while (it.hasNext()) {
            List row = (List) it.next();
            Iterator iterator = row.iterator();
            int rowKeys = 0;
            while (iterator.hasNext()) {
                // SPACER entries take up width but get no key number, so only the other entries
                // are counted.
                if (((KeySpec) iterator.next()).type != KeyType.SPACER && ++rowKeys < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
            newKeyCount += rowKeys;
        }
        // Arrays are reallocated only when the key count changes, so a relayout with the same
        // count keeps existing press counts and release times.
        if (newKeyCount != this.keyCount) {
            this.keyCount = newKeyCount;
            RectF[] rectFArr = new RectF[newKeyCount];
            for (int i = 0; i < newKeyCount; i++) {
                rectFArr[i] = new RectF();
            }
            keyRects = rectFArr;
            pressCounts = new int[newKeyCount];
            pressTimes = new long[newKeyCount];
        }
        ArrayList<KeySpec> arrayList = new ArrayList<>(newKeyCount);
        Iterator it2 = rows.iterator();
        int rowNumber = 0;
        int keyNumber = 0;
        while (it2.hasNext()) {
            Object next = it2.next();
            int nextRow = rowNumber + 1;
            if (rowNumber < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            List rowConverted = (List) next;
            Iterator iterator2 = rowConverted.iterator();
            double sum = 0.0d;
            while (iterator2.hasNext()) {
                sum += ((KeySpec) iterator2.next()).weight;
            }
            // Spacers count toward both the gap count and the weight sum. For example, a 1000px
            // width, 10px gaps and ten weight-1 keys give (1000-90)/10 = 91px per unit.
            float unitWidth = (width - (keyGap * (rowConverted.size() - 1))) / ((float) sum);
            float rowTop = (keyHeight + keyGap) * rowNumber + padding;
            Iterator iterator3 = rowConverted.iterator();
            float keyX = padding;
            while (iterator3.hasNext()) {
                KeySpec key = (KeySpec) iterator3.next();
                float keyWidth = key.weight * unitWidth;
                if (key.type != KeyType.SPACER) {
                    keyRects[keyNumber].set(keyX, rowTop, keyX + keyWidth, rowTop + keyHeight);
                    arrayList.add(key);
                    keyNumber++;
                }
                // The x position advances past spacers too, so a spacer leaves a gap of its own
                // weight in the row.
                keyX += keyWidth + keyGap;
            }
            rowNumber = nextRow;
        }
        // keys is rebuilt in the same order as keyRects, so one index refers to the same key in
        // both.
        keys = arrayList.toArray(new KeySpec[0]);
        int keyCount3 = this.keyCount;
        String[] strArr = new String[keyCount3];
        for (int i = 0; i < keyCount3; i++) {
            String labels = keys[i].label;
            if (labels.length() == 1 && Character.isLetter(labels.charAt(0))) {
                labels = labels.toUpperCase(Locale.ROOT);
            }
            strArr[i] = labels;
        }
        keyLabels = strArr;
        int keyCount4 = this.keyCount;
        String[] accentArray = new String[keyCount4];
        for (int i = 0; i < keyCount4; i++) {
            KeySpec key = keys[i];
            String label;
            String accent;
            if (key.type == KeyType.CHAR && (label = key.label).length() == 1) {
                accent = (String) ((Map) KeyboardLayouts.accentMap).get(label.charAt(0));
            } else {
                accent = null;
            }
            accentArray[i] = accent;
        }
        accentLabels = accentArray;
        // The full size is restored before measuring, so a shrink from an earlier layout does not
        // carry over to a wider key.
        wordmarkPaint.setTextSize(wordmarkTextSize);
        KeySpec[] keyArray = keys;
        int keyCount5 = keyArray.length;
        int j = 0;
        while (true) {
            if (j >= keyCount5) {
                j = -1;
                break;
            }
            if (keyArray[j].type == KeyType.SPACE) {
                break;
            }
            j++;
        }
        Integer spaceKey = j;
        if (j < 0) {
            spaceKey = null;
        }
        // When no SPACE key exists, the wordmark keeps its full size.
        if (spaceKey != null) {
            float textWidth = keyRects[spaceKey.intValue()].width() - (16 * density);
            float mark = wordmarkPaint.measureText("KEYWARD");
            // Shrinks the text to fit 8dp inside each side of the space key. For example, a usable
            // width of 268px against a 335px measurement scales the size by 0.8.
            if (mark > textWidth && textWidth > 0.0f) {
                wordmarkPaint.setTextSize(wordmarkTextSize * textWidth / mark);
            }
        }
        hoverHelper.invalidateRoot();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // Desired height is all rows at keyHeightDp plus the gaps and padding, for example 4 rows
        // of 64dp at density 2 give 512px plus 3 gaps and 2 paddings.
        float keysHeight = rows.size() * keyHeightDp * density;
        float withGaps = (rows.size() - 1) * keyGap + keysHeight;
        int height = (int) (2 * padding + withGaps);
        // Orientation 2 is landscape, where the height is capped at the landscape_keys tunable
        // fraction of the screen height.
        if (getResources().getConfiguration().orientation == 2) {
            float screenHeight = getResources().getDisplayMetrics().heightPixels;
            height = Math.min(height, (int) (Tunables.getValue("landscape_keys") * screenHeight));
        }
        // Mode 0 is UNSPECIFIED and the desired height is used as is; under any other mode the
        // height is clamped to the size the parent offers.
        setMeasuredDimension(size, MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED ? Math.min(height, MeasureSpec.getSize(heightMeasureSpec)) : height);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            // ACTION_DOWN and ACTION_POINTER_DOWN: the new pointer takes the key under it, or the
            // nearest one, raises that key's press count, notifies onKeyDown, may show a bubble
            // and arms a long press.
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                int actionIndex = motionEvent.getActionIndex();
                int pointerId = motionEvent.getPointerId(actionIndex);
                if (pointerId >= 16) {
                    // Pointer ids of 16 or more have no slot and are consumed without effect.
                    return true;
                }
                int keyNumber = keyAt(motionEvent.getX(actionIndex), motionEvent.getY(actionIndex));
                if (keyNumber >= 0) {
                    pointerSlots[pointerId] = keyNumber;
                    pointerCancelled[pointerId] = false;
                    pressCounts[keyNumber]++;
                    listener.onKeyDown(keys[keyNumber]);
                    if (bubbleEnabled && keys[keyNumber].type == KeyType.CHAR) {
                        PopupOverlay overlay = popups;
                        if (overlay != null) {
                            ((BubbleOverlay) overlay).showBubble(keyRects[keyNumber], shift != ShiftState.OFF ? keyLabels[keyNumber] : keys[keyNumber].label);
                        }
                    }
                    startPress(pointerId, keyNumber);
                    invalidate();
                }
                return true;
            // ACTION_UP and ACTION_POINTER_UP: the slot is freed, the press count is lowered but
            // never below zero, and the release time is recorded so the key fades back.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                int actionIndex2 = motionEvent.getActionIndex();
                int pointerId2 = motionEvent.getPointerId(actionIndex2);
                if (pointerId2 >= 16) {
                    return true;
                }
                int keyNumber2 = pointerSlots[pointerId2];
                pointerSlots[pointerId2] = -1;
                cancelLongPress();
                if (keyNumber2 >= 0) {
                    pressCounts[keyNumber2] = Math.max(0, pressCounts[keyNumber2] - 1);
                    pressTimes[keyNumber2] = SystemClock.uptimeMillis();
                }
                // The pointer that owns the popup commits the highlighted word instead of a key. A
                // normal pointer commits its final key unless it was cancelled or the key is
                // DELETE, which already fired on the down event.
                if (pointerId2 == popupPointerId) {
                    String str = (String) ArraysKt.getOrNull(popupWords, popupHighlight);
                    dismissPopup();
                    if (str != null) listener.onTextCommitted(str);
                } else if (keyNumber2 >= 0 && !pointerCancelled[pointerId2] && keys[keyNumber2].type != KeyType.DELETE) {
                    listener.onKey(keys[keyNumber2]);
                }
                pointerCancelled[pointerId2] = false;
                PopupOverlay overlay3 = popups;
                if (overlay3 != null) {
                    ((BubbleOverlay) overlay3).hideBubble();
                }
                invalidate();
                return true;
            // ACTION_MOVE: the popup pointer moves the word highlight, and any other pointer
            // slides its press onto a new key without committing the old one.
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < motionEvent.getPointerCount(); i++) {
                    int pointerId3 = motionEvent.getPointerId(i);
                    if (pointerId3 < 16) {
                        int slot = pointerSlots[pointerId3];
                        if (slot >= 0) {
                            if (pointerId3 == popupPointerId) {
                                // For example, x = 250, scrollOrigin = 50 and cellWidth = 80 give
                                // cell 2, which RangesKt.coerceIn then takes with bounds 0 and the
                                // last word index.
                                int highlighted = RangesKt.coerceIn((int) ((motionEvent.getX(i) - scrollOrigin) / cellWidth), 0, popupWords.length - 1);
                                if (highlighted != popupHighlight) {
                                    popupHighlight = highlighted;
                                    PopupOverlay overlay4 = popups;
                                    if (overlay4 != null) {
                                        BubbleOverlay bubbleOverlay = (BubbleOverlay) overlay4;
                                        bubbleOverlay.stripSelected = highlighted;
                                        bubbleOverlay.invalidate();
                                    }
                                }
                            } else if (!pointerCancelled[pointerId3] && keys[slot].type != KeyType.DELETE) {
                                int keyNumber3 = keyAt(motionEvent.getX(i), motionEvent.getY(i));
                                if (keyNumber3 >= 0 && keyNumber3 != slot) {
                                    pressCounts[slot]--;
                                    pressTimes[slot] = SystemClock.uptimeMillis();
                                    pressCounts[keyNumber3]++;
                                    pointerSlots[pointerId3] = keyNumber3;
                                    // The old key's long press is dropped and the timer restarts
                                    // for the new key, so a slide never triggers an action meant
                                    // for the earlier key.
                                    cancelLongPress();
                                    startPress(pointerId3, keyNumber3);
                                    if (bubbleEnabled) {
                                        if (keys[keyNumber3].type == KeyType.CHAR) {
                                            PopupOverlay overlay5 = popups;
                                            if (overlay5 != null) {
                                                ((BubbleOverlay) overlay5).showBubble(keyRects[keyNumber3], shift != ShiftState.OFF ? keyLabels[keyNumber3] : keys[keyNumber3].label);
                                            }
                                        } else {
                                            PopupOverlay overlay6 = popups;
                                            if (overlay6 != null) {
                                                ((BubbleOverlay) overlay6).hideBubble();
                                            }
                                        }
                                    }
                                    invalidate();
                                }
                            }
                        }
                    }
                }
                return true;
            // ACTION_CANCEL: every slot, flag and press count is reset and all pending callbacks,
            // the popup and the bubble are cleared, with no key committed.
            case MotionEvent.ACTION_CANCEL:
                Arrays.fill(pointerSlots, -1);
                Arrays.fill(pointerCancelled, 0, pointerCancelled.length, false);
                Arrays.fill(pressCounts, 0);
                cancelLongPress();
                dismissPopup();
                PopupOverlay overlay7 = popups;
                if (overlay7 != null) {
                    ((BubbleOverlay) overlay7).hideBubble();
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    public final void setAccentsOn(boolean accentsOn) {
        if (this.accentsOn != accentsOn) {
            this.accentsOn = accentsOn;
            // Only the accessibility helper is refreshed; the next long press reads the new value
            // through accentLabel.
            hoverHelper.invalidateRoot();
        }
    }

    public final void setAnimScale(float scale) {
        // Takes effect on the next frame, touch or setFieldHasText call; no redraw is requested
        // here.
        animScale = scale;
    }

    public final void setBubbleEnabled(boolean enabled) {
        bubbleEnabled = enabled;
    }

    public final void setColors(KeyboardColors keyboardColors) {
        colors = keyboardColors;
        invalidate();
    }

    public final void setEnterKind(EnterKind keyAction) {
        if (enterKind != keyAction) {
            enterKind = keyAction;
            invalidate();
            hoverHelper.invalidateRoot();
        }
    }

    public final void setEnterWord(String str) {
        if (!enterWord.equals(str)) {
            enterWord = str;
            invalidate();
            hoverHelper.invalidateRoot();
        }
    }

    public final void setFieldHasText(boolean hasText) {
        if (fieldHasText == hasText) {
            return;
        }
        // The current factor is captured before the restart, so toggling mid-fade continues from
        // the displayed value instead of jumping.
        fadeStart = fadeFactor(SystemClock.uptimeMillis());
        animStartMs = SystemClock.uptimeMillis();
        fieldHasText = hasText;
        invalidate();
    }

    public final void setKeyHeightDp(int heightDp) {
        if (keyHeightDp != heightDp) {
            keyHeightDp = heightDp;
            // Key height feeds into both measurement and layout, so a full relayout is requested
            // rather than a redraw.
            requestLayout();
        }
    }

    public final void setPopupRoom(float room) {
        popupRoom = room;
    }

    public final void setPopups(PopupOverlay overlay) {
        popups = overlay;
    }

    /**
     * Ignored when the same list instance is passed again. Otherwise action 128 is sent for the
     * virtual id the helper holds in k (Integer.MIN_VALUE meaning none), the popup is dismissed
     * because key indices are about to change, and the layout is redone to rebuild all per-key
     * arrays.
     */
    public final void setRows(List list) {
        if (list == rows) return;
        ExploreByTouchHelper helper = hoverHelper;
        int focused = helper.getAccessibilityFocusedVirtualViewId();
        Integer innerId = focused == Integer.MIN_VALUE ? null : focused;
        if (innerId != null) {
            AccessibilityNodeProviderCompat provider = helper.getAccessibilityNodeProvider(this);
            if (provider != null) {
                provider.performAction(innerId.intValue(), AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
            }
        }
        rows = list;
        dismissPopup();
        requestLayout();
        invalidate();
    }

    public final void setShift(ShiftState shiftState) {
        if (shift != shiftState) {
            shift = shiftState;
            invalidate();
            // The accessibility helper is refreshed because shift changes the labels shown on CHAR
            // keys.
            hoverHelper.invalidateRoot();
        }
    }
}
