/*
 * Pads the bottom of the keyboard's container by the tallest bottom inset among navigation bars,
 * tappable elements and both kinds of gesture area, so the keys stay clear of the largest one. For
 * example, a 48 px navigation bar and a 63 px gesture area give 63 px.
 */
package app.ui;

import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsPadding implements View.OnApplyWindowInsetsListener {
    public final KeyboardView keyboardView;

    public WindowInsetsPadding(KeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        Intrinsics.checkNotNullParameter(insets, "insets");
        int bottom = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
        int[] insetsBottoms = new int[]{
                insets.getInsets(WindowInsets.Type.tappableElement()).bottom,
                insets.getInsets(WindowInsets.Type.mandatorySystemGestures()).bottom,
                insets.getInsets(WindowInsets.Type.systemGestures()).bottom
        };
        for (int i = 0; i < 3; i++) {
            bottom = Math.max(bottom, insetsBottoms[i]);
        }
        this.keyboardView.container.setPadding(0, 0, 0, bottom);
        // The insets are returned unconsumed, so other views still receive them.
        return insets;
    }
}
