/*
 * Presents the keys of a KeysView, or the filled slots of a SuggestionChipView, to
 * accessibility services as virtual views: each gets its bounds, a spoken name (PunctuationKeys
 * names the symbols) and a click that types the key or picks the suggestion.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.customview.widget.ExploreByTouchHelper;

import java.util.List;
import java.util.Map;

/**
 * The view must be a KeysView or a SuggestionChipView. Each method tests for KeysView first and
 * otherwise casts to SuggestionChipView.
 */
public final class KeyAccessibilityHelper extends ExploreByTouchHelper {
    public final View view;

    public KeyAccessibilityHelper(View view) {
        super(view);
        this.view = view;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        if (view instanceof KeysView) {
            KeysView keyboard = (KeysView) view;
            for (int i = 0; i < keyboard.keyCount; i++) {
                if (keyboard.keyRects[i].contains(x, y)) {
                    return i;
                }
            }
            return Integer.MIN_VALUE;
        }
        SuggestionChipView strip = (SuggestionChipView) view;
        // The strip is split into three equal slots. With width 300 and x of 250, 250 / 100 gives
        // slot 2; an x at or past the width gives 3, which is rejected.
        int slot = (int) (x / (strip.getWidth() / 3.0F));
        return slot >= 0 && slot < 3 && strip.labels[slot] != null ? slot : Integer.MIN_VALUE;
    }

    @Override
    public final void getVisibleVirtualViews(List<Integer> ids) {
        if (view instanceof KeysView) {
            for (int i = 0; i < ((KeysView) view).keyCount; i++) {
                ids.add(i);
            }
            return;
        }
        for (int slot = 0; slot < 3; slot++) {
            if (((SuggestionChipView) view).labels[slot] != null) {
                ids.add(slot);
            }
        }
    }

    @Override
    public final void onPopulateNodeForVirtualView(int id, AccessibilityNodeInfo node) {
        Rect bounds = new Rect();
        if (view instanceof KeysView) {
            KeysView keyboard = (KeysView) view;
            // roundOut grows the float key rect outward to the smallest integer rect that covers
            // it.
            keyboard.keyRects[id].roundOut(bounds);
            node.setContentDescription(keyName(keyboard, id));
        } else {
            SuggestionChipView strip = (SuggestionChipView) view;
            float slotWidth = strip.getWidth() / 3.0F;
            // Slot bounds span the full height. With width 300, id 1 covers x from 100 to 200.
            bounds.set((int) (id * slotWidth), 0, (int) ((id + 1) * slotWidth), strip.getHeight());
            String label = strip.labels[id];
            // The saving slot gets ", Save" appended, so it is heard as saving the word rather
            // than just picking it.
            node.setContentDescription(id == strip.savingIndex ? label + ", Save" : label);
        }
        node.setBoundsInParent(bounds);
        node.setClickable(true);
        node.addAction(AccessibilityNodeInfo.ACTION_CLICK);
    }

    @Override
    public final boolean onPerformActionForVirtualView(int id, int action, Bundle arguments) {
        // Only clicks are handled. Returning false for any other action lets the helper treat it
        // as not performed.
        if (action != AccessibilityNodeInfo.ACTION_CLICK) {
            return false;
        }
        if (view instanceof KeysView) {
            KeysView keyboard = (KeysView) view;
            KeySpec key = keyboard.keys[id];
            // Sends both listener calls, down then key, so a single accessibility click runs each
            // once.
            keyboard.listener.onKeyDown(key);
            keyboard.listener.onKey(key);
            return true;
        }
        SuggestionChipView strip = (SuggestionChipView) view;
        String label = strip.labels[id];
        // The label list may have changed since the node was built, so an emptied slot reports the
        // click as not performed.
        if (label == null) {
            return false;
        }
        // The second argument tells the listener whether the picked slot is the saving one.
        strip.selectionListener.invoke(label, id == strip.savingIndex);
        return true;
    }

    public static String keyName(KeysView keyboard, int index) {
        KeySpec key = keyboard.keys[index];
        switch (key.type) {
            case SHIFT:
                // The spoken name follows the live shift state: LOCKED reads "Caps lock", ONE
                // reads "Shift on", and anything else reads "Shift".
                return keyboard.shift == ShiftState.LOCKED ? "Caps lock" : keyboard.shift == ShiftState.ONE ? "Shift on" : "Shift";
            case DELETE:
                return "Delete";
            case SYMBOLS:
                return "Symbols";
            case SYMBOLS2:
                return "More symbols";
            case LETTERS:
                return "Letters";
            case SPACE:
                return "Space";
            case ENTER:
                switch (keyboard.enterKind) {
                    case SEND:
                        return "Send";
                    case SEARCH:
                        return "Search";
                    case GO:
                        return "Go";
                    case WORD:
                        // A WORD enter key reads whatever text it currently shows.
                        return keyboard.enterWord;
                    default:
                        return "Return";
                }
            case HIDE:
                return "Hide keyboard";
            default:
                // Character keys read the shifted label from keyLabels while shift is on, and the
                // spec's label otherwise. The punctuation map then swaps a symbol for its spoken
                // name, falling back to the label itself.
                String label = keyboard.shift != ShiftState.OFF ? keyboard.keyLabels[index] : key.label;
                String name = (String) ((Map) PunctuationKeys.punctuation).get(label);
                return name != null ? name : label;
        }
    }
}
