/*
 * Draws two popups purely from its fields. The preview bubble is placed by showBubble and faded
 * after hideBubble. The accent strip is drawn whenever stripLabels is non-empty. showBubble adds
 * the offsets pushed by KeyboardView to the given key rectangle. onDraw drives the fade itself:
 * hideBubble stamps a start time, and each draw derives alpha from the elapsed uptime and posts
 * another frame until alpha reaches zero.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared overlay drawn above the key rows: the key-preview bubble and the
 * long-press accent strip. It covers the whole keyboard, so previews can
 * extend beyond the key block into the strip region.
 */
public final class BubbleOverlay extends View implements PopupOverlay {
    public final float density = getResources().getDisplayMetrics().density;
    public final Paint bubblePaint;
    public final Paint textPaint;
    public final float textSizeLarge;
    public final float textSizeSmall;

    // The visible text bubble (key preview of the active/last key).
    public final RectF bubbleRect = new RectF();
    public String bubbleText = "";
    /**
     * Set by showBubble. Cleared only when the fade reaches zero alpha, or when hideBubble runs
     * with a non-positive animScale.
     */
    public boolean bubbleVisible;
    // True while the key is held; cleared when the fade-out starts.
    public boolean bubbleFading;
    /**
     * SystemClock.uptimeMillis at the moment hideBubble began the fade; onDraw measures hold and
     * fade time from it.
     */
    public long fadeStartTime;

    // Long-press accent strip
    public String[] stripLabels = new String[0];
    /**
     * Index into stripLabels of the highlighted slot; onDraw places the selection capsule at this
     * slot.
     */
    public int stripSelected;
    /**
     * Pixel width of each strip slot. Labels are centred in consecutive slots of this width,
     * starting at stripRect.left.
     */
    public float stripItemWidth;
    public final RectF stripRect = new RectF();
    public final RectF stripItemRect = new RectF();
    public final Paint stripPaint;

    // Offset of the keyboard in this view's coordinate space, pushed by
    // KeyboardView at layout time.
    public float offsetX;
    public float offsetY;

    public KeyboardColors colors;
    /**
     * Multiplies the bubble hold and fade durations. A value of zero or less makes hideBubble drop
     * the bubble at once instead of fading it.
     */
    public float animScale;

    public BubbleOverlay(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        // Starts with the dark palette so the view can draw before setColors is called.
        this.colors = new KeyboardColors(app.theme.Palettes.darkPalette);
        this.animScale = 1F;

        this.bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.stripPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Typeface typeface = ResourcesCompat.getFont(context, R.font.inter_medium);
        if (typeface == null) typeface = Typeface.DEFAULT;

        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(typeface);

        // Sizes are in sp, so they scale with the user's font size. The large size is used for the
        // bubble and the small one for strip labels.
        textSizeLarge = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30F, getResources().getDisplayMetrics());
        textSizeSmall = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22F, getResources().getDisplayMetrics());

        // Not clickable or focusable, so the overlay does not claim touches or focus meant for the
        // keys it covers.
        setClickable(false);
        setFocusable(false);
    }

    public final void setColors(KeyboardColors v2) {
        Intrinsics.checkNotNullParameter(v2, "v");
        this.colors = v2;
        invalidate();
    }

    /**
     * The animScale and offset setters do not invalidate; new values take effect on the next draw
     * or showBubble.
     */
    public final void setAnimScale(float v) { this.animScale = v; }

    public final void setOffsetX(float v) { this.offsetX = v; }

    public final void setOffsetY(float v) { this.offsetY = v; }

    public final KeyboardColors getColors() { return this.colors; }

    public final float getAnimScale() { return this.animScale; }

    public final float getOffsetX() { return this.offsetX; }

    public final float getOffsetY() { return this.offsetY; }

    /** Shows the text preview bubble over the given key (coords in this view). */
    public final void showBubble(RectF key, String label) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(label, "label");
        app.theme.Tunables tunables = app.theme.Tunables.instance;
        float bubbleHeight = app.theme.Tunables.getValue("bubble_h_dp");

        // Example with density 2, offsetY 50, key.top 100 and bubble_h_dp 50: the bubble's bottom
        // is at 138, 12 px above the key, and its top is at 38. It extends 14 px past the key on
        // each side.
        float containerTop = offsetY + key.top - 6F * this.density;
        float containerHeight = bubbleHeight * this.density;
        float containerWidth = 7F * this.density;

        bubbleRect.set(
                offsetX + key.left - containerWidth,
                containerTop - containerHeight,
                offsetX + key.right + containerWidth,
                containerTop
        );
        bubbleText = label;
        bubbleVisible = true;
        // The hold starts here: onDraw keeps full alpha until hideBubble clears this flag.
        bubbleFading = true;
        invalidate();
    }

    /** Starts fading out the preview shown by {@link #showBubble}. */
    public final void hideBubble() {
        // Returns early when nothing is shown or the fade has already begun, so repeated releases
        // do not restart the fade clock.
        if (!bubbleVisible || !bubbleFading) return;
        bubbleFading = false;
        fadeStartTime = SystemClock.uptimeMillis();
        if (animScale <= 0F) bubbleVisible = false;
        invalidate();
    }

    /**
     * Applies the bubble fill color and shadow to the bubble paint at the
     * given opacity.
     */
    public final void applyBubbleShadow(float alpha) {
        bubblePaint.setColor(colors.bubbleColor);
        bubblePaint.setAlpha((int) (255 * alpha));
        int shadowAlpha = (int) ((colors.isDark ? 102 : 51) * alpha);
        // The shadow colour is black with shadowAlpha in the top byte. For example, at alpha 0.5
        // dark mode gives 51 and light mode gives 25. The shadow has an 8 dp blur and is shifted 2
        // dp down.
        bubblePaint.setShadowLayer(8 * density, 0F, 2 * density, shadowAlpha << 24);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the parent's height only when it is exact; otherwise measures zero height.
        int measuredHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : 0;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measuredHeight);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        KeyboardColors c = colors;
        float radius = 12 * density;

        // Text bubble: stays at full opacity through "bubble_hold_ms", then
        // fades over "bubble_fade_ms" (both multiplied by the animation scale).
        if (bubbleVisible) {
            float alpha;
            if (bubbleFading) {
                alpha = 1F;
            } else {
                long elapsed = SystemClock.uptimeMillis() - fadeStartTime;
                app.theme.Tunables tunables = app.theme.Tunables.instance;
                float holdMs = app.theme.Tunables.getValue("bubble_hold_ms") * animScale;
                float fadeDur = app.theme.Tunables.getValue("bubble_fade_ms") * animScale;
                float elapsedF = elapsed;
                // Example with hold 100 ms, fade 200 ms and animScale 1: alpha is 1 at 50 ms, 0.5
                // at 200 ms, and 0 at 300 ms, which hides the bubble. A zero fade duration skips
                // the division and ends the bubble as soon as the hold has passed.
                alpha = elapsedF < holdMs ? 1F
                        : fadeDur <= 0F ? 0F
                        : 1F - (elapsedF - holdMs) / fadeDur;
                if (alpha <= 0F) {
                    bubbleVisible = false;
                } else {
                    // Another frame is requested only while alpha is still positive, so the
                    // animation stops by itself once the bubble is gone.
                    postInvalidateOnAnimation();
                }
            }
            // Checked again because the fade computation above may have just hidden the bubble.
            if (bubbleVisible) {
                applyBubbleShadow(alpha);
                canvas.drawRoundRect(bubbleRect, radius, radius, bubblePaint);

                textPaint.setTextSize(textSizeLarge);
                textPaint.setColor(c.textColor);
                textPaint.setAlpha((int) (alpha * 255));
                // ascent is negative, so subtracting the mean of descent and ascent puts the
                // text's visual centre on the bubble's vertical centre.
                float baseline = bubbleRect.centerY()
                        - (textPaint.descent() + textPaint.ascent()) / 2F;
                canvas.drawText(bubbleText, bubbleRect.centerX(), baseline, textPaint);
            }
        }

        // Accent strip with selection capsule
        if (stripLabels.length != 0) {
            applyBubbleShadow(1F);
            canvas.drawRoundRect(stripRect, radius, radius, bubblePaint);

            float inset = 3 * density;
            // Example with stripItemWidth 40, stripSelected 2 and inset 6 px: the capsule spans
            // from stripRect.left + 86 to stripRect.left + 114.
            float selectedLeft = stripRect.left + (float) stripSelected * stripItemWidth + inset;
            float selectedRight = stripRect.left + (float) (stripSelected + 1) * stripItemWidth - inset;
            stripItemRect.set(selectedLeft, stripRect.top + inset, selectedRight, stripRect.bottom - inset);
            stripPaint.setColor(c.accentWash);
            // The radius shrinks by the inset so the capsule's corners stay parallel to the
            // strip's.
            canvas.drawRoundRect(stripItemRect, radius - inset, radius - inset, stripPaint);

            textPaint.setTextSize(textSizeSmall);
            textPaint.setColor(c.textColor);
            int labelCount = stripLabels.length;
            for (int i = 0; i < labelCount; i++) {
                String label = stripLabels[i];
                float centerX = stripRect.left + ((float) i + 0.5F) * stripItemWidth;
                float baseline = stripRect.centerY()
                        - (textPaint.descent() + textPaint.ascent()) / 2F;
                canvas.drawText(label, centerX, baseline, textPaint);
            }
        }
    }
}
