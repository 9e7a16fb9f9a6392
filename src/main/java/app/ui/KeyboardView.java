/*
 * Builds the view tree: a FrameLayout holding a vertical column, with the overlay on top covering
 * the whole frame. The column holds the spacer, then a container with the suggestion strip above
 * the keys. applyLayout pushes colours, animation scale and key settings into every child and
 * resizes the spacer, which changes the measured height and leads to a new layout. onLayout then
 * tells the overlay where the keys sit and tells the keys how much room lies above them. Until
 * applyLayout has run, extraTopPx is 0 and that room counts no spacer.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Root keyboard surface: the suggestion strip above the key rows, with a
 * shared {@link BubbleOverlay} stacked on top for popups that must escape
 * the keyboard body.
 */
public final class KeyboardView extends FrameLayout {
    public final KeysView keyboard;
    public final SuggestionChipView strip;
    public final BubbleOverlay overlay;
    // Transparent spacer above the key block that leaves room for key-preview
    // bubbles; sized in applyLayout().
    public final View spacer;
    /**
     * Screen density, used to turn the spacer's dp size into pixels.
     */
    public final float density;

    // Spacer height in pixels from the last applyLayout() pass.
    public int extraTopPx;

    public KeyboardView(Context context, KeyboardListener listener, Function2 selectionHandler) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");

        this.keyboard = new KeysView(context, listener);
        this.strip = new SuggestionChipView(context, selectionHandler);
        this.overlay = new BubbleOverlay(context);
        this.spacer = new View(context);

        LinearLayout stack = new LinearLayout(context);
        stack.setOrientation(LinearLayout.VERTICAL);
        // Assigned here although it is declared further down. It receives the background colour
        // and the bottom inset padding.
        this.container = stack;
        this.density = getResources().getDisplayMetrics().density;

        stack.addView(strip, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        ));
        stack.addView(keyboard, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        ));

        // The spacer sits above the stack inside a vertical column so the
        // measured height of the whole view follows the keys; the overlay
        // child covers the entire view so its popups escape the bounds.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(spacer, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, 0
        ));
        root.addView(stack, new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        ));
        // The column wraps its content, so the frame's height follows the spacer plus the keys.
        // The overlay's MATCH_PARENT then matches that height.
        addView(root, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        ));
        // Added last, so it draws above the keys and the spacer.
        addView(overlay, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        ));

        // Gives the keys the overlay on which they draw their popups.
        keyboard.setPopups(overlay);
    }

    public final LinearLayout container;

    public final KeysView getKeyboard() { return this.keyboard; }

    public final SuggestionChipView getStrip() { return this.strip; }

    public final BubbleOverlay getBubbleOverlay() { return this.overlay; }

    public final int getExtraTopPx() { return this.extraTopPx; }

    /**
     * Applies colors, animation scale, key height and bubble setting to the
     * children and sizes the spacer above the key block.
     */
    public final void applyLayout(KeyboardColors colors, int keyHeightDp, boolean effectiveBubbleEnabled, float animScale) {
        keyboard.setColors(colors);
        strip.setColors(colors);
        overlay.setColors(colors);
        keyboard.setAnimScale(animScale);
        strip.setAnimScale(animScale);
        overlay.setAnimScale(animScale);
        container.setBackgroundColor(colors.background);
        keyboard.setKeyHeightDp(keyHeightDp);
        keyboard.setBubbleEnabled(effectiveBubbleEnabled);

        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Sizes sizing;
        // Screens whose smallest width is under 600 dp use the compact size set.
        if (context.getResources().getConfiguration().smallestScreenWidthDp < 600) {
            sizing = KeywardScreens.COMPACT_KEYS;
        } else {
            sizing = KeywardScreens.REGULAR_KEYS;
        }
        // With bubbles enabled, the spacer fills what is left of 78 dp after the strip and
        // padding. For example, strip 40, pad 8 and density 2 give 60 px. A negative result is
        // clamped to 0.
        int gutter = effectiveBubbleEnabled
                ? (int) ((78F - sizing.strip - sizing.pad) * density)
                : 0;
        int gutterPx = gutter < 0 ? 0 : gutter;
        // The layout params are replaced only when the height changes, because setLayoutParams
        // requests a new layout.
        if (gutterPx != extraTopPx) {
            extraTopPx = gutterPx;
            ViewGroup.LayoutParams params = spacer.getLayoutParams();
            params.height = gutterPx;
            spacer.setLayoutParams(params);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // These offsets translate key coordinates into overlay coordinates. x is the keys' left
        // edge within the container. y adds the container's top, which lies below the spacer.
        overlay.setOffsetX((float) keyboard.getLeft());
        overlay.setOffsetY((float) container.getTop() + (float) keyboard.getTop());
        // Room above the keys available for popups: the spacer plus the strip.
        keyboard.setPopupRoom(extraTopPx + strip.getHeight());
    }
}
