/*
 * The keys' long-press runnable (kind 11). On space it opens the input method picker through the
 * listener, and the held space then types nothing. On a key with an alt or accents it opens the
 * popup strip on the BubbleOverlay: the alt first, then the accents (upper-cased while shift is
 * on), the first one highlighted. KeysView's move and release code then drives that strip.
 */
package app.ui;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Locale;

public final class LongPressRunnable implements Runnable {
    public final int kind;
    public final KeysView view;

    public LongPressRunnable(int kind, KeysView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        KeysView view = this.view;
        int pointerId = view.pressPointer;
        int keyNumber = view.pressKey;
        view.pressPointer = -1;
        view.pressKey = -1;
        if (pointerId < 0 || keyNumber < 0) {
            return;
        }
        KeySpec key = view.keys[keyNumber];
        if (key.type == KeyType.SPACE) {
            view.pointerCancelled[pointerId] = true;
            view.listener.onShiftPressed();
            return;
        }
        ArrayList<String> words = new ArrayList<>();
        if (key.alt != null) {
            words.add(key.alt);
        }
        String accents = view.accentLabel(keyNumber);
        if (accents != null) {
            for (int i = 0; i < accents.length(); i++) {
                String accent = String.valueOf(accents.charAt(i));
                words.add(view.shift != ShiftState.OFF ? accent.toUpperCase(Locale.ROOT) : accent);
            }
        }
        if (words.isEmpty()) {
            return;
        }
        // One key-sized cell per word, centred over the key and kept inside the padding.
        RectF rect = view.keyRects[keyNumber];
        float cell = rect.width();
        float width = cell * words.size();
        float left = Math.max(view.padding, Math.min(rect.centerX() - width / 2, view.getWidth() - view.padding - width));
        view.popupPointerId = pointerId;
        view.popupWords = words.toArray(new String[0]);
        view.popupHighlight = 0;
        view.scrollOrigin = left;
        view.cellWidth = cell;
        BubbleOverlay overlay = (BubbleOverlay) view.popups;
        if (overlay != null) {
            overlay.hideBubble();
            float top = overlay.offsetY + rect.top - 6 * view.density - rect.height();
            overlay.stripRect.set(overlay.offsetX + left, top, overlay.offsetX + left + width, top + rect.height());
            overlay.stripItemWidth = cell;
            overlay.stripSelected = 0;
            overlay.stripLabels = view.popupWords;
            overlay.invalidate();
        }
        view.invalidate();
    }
}
