/*
 * Builds static keyboard layouts once, when the class loads: letters, two symbol pages, a number
 * pad, and an accent map keyed by base letter. Each layout is a list of rows, and each row is a
 * list of KeySpec. Rows combine plain keys made by the two helpers with explicit special keys such
 * as shift, delete, space and enter. Both symbol pages end with the same bottomWithLetters list
 * instance.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class KeyboardLayouts {
    public static final Object accentMap;

    public static final List letterRows;
    public static final List symbolRows;
    public static final List moreSymbolRows;
    public static final List numpadRows;

    static {
        // Maps a base letter to its accented variants. Only these seven letters have entries; any
        // other letter has none.
        accentMap = MapsKt.mapOf(new Pair[]{new Pair('e', "éèêë"), new Pair('a', "áàâä"), new Pair('o', "óòôö"), new Pair('u', "úùûü"), new Pair('i', "íìîï"), new Pair('n', "ñ"), new Pair('c', "ç")});
        KeyType kindSymbols = KeyType.SYMBOLS;
        KeyType kindSpace = KeyType.SPACE;
        KeyType kindEnter = KeyType.ENTER;
        KeyType kindHide = KeyType.HIDE;
        // Bottom row of the letter layout; its first key has kind SYMBOLS.
        List bottomWithSym = ArraysKt.asList(new KeySpec[]{new KeySpec("?123", kindSymbols, 1.5f, null, 8), new KeySpec(",", null, 0.0f, null, 14), new KeySpec("space", kindSpace, 4.5f, null, 8), new KeySpec(".", null, 0.0f, null, 14), new KeySpec("enter", kindEnter, 1.5f, null, 8), new KeySpec("hide", kindHide, 0.0f, null, 12)});

        KeyType kindLetters = KeyType.LETTERS;
        // The same bottom row with a LETTERS key first instead. Both symbol pages share this one
        // instance.
        List bottomWithLetters = ArraysKt.asList(new KeySpec[]{new KeySpec("ABC", kindLetters, 1.5f, null, 8), new KeySpec(",", null, 0.0f, null, 14), new KeySpec("space", kindSpace, 4.5f, null, 8), new KeySpec(".", null, 0.0f, null, 14), new KeySpec("enter", kindEnter, 1.5f, null, 8), new KeySpec("hide", kindHide, 0.0f, null, 12)});

        // Built from a SPACER key given 0.5, the asdfghjkl character keys and a second SPACER key
        // given 0.5.
        List row2 = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.listOf(new KeySpec("", KeyType.SPACER, 0.5f, null, 8)), charKeys("asdfghjkl", null)), new KeySpec("", KeyType.SPACER, 0.5f, null, 8));

        // The top row takes the digit at the same index as each letter's variant, so q gets 1 and
        // p gets 0. The third row wraps zxcvbnm with shift and delete.
        letterRows = ArraysKt.asList(new List[]{charKeys("qwertyuiop", "1234567890"), row2, CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.listOf(new KeySpec("shift", KeyType.SHIFT, 1.5f, null, 8)), charKeys("zxcvbnm", null)), new KeySpec("delete", KeyType.DELETE, 1.5f, null, 8)), bottomWithSym});

        // Third row of the first symbol page: a SYMBOLS2 key, seven punctuation keys, then delete.
        List row3 = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.listOf(new KeySpec("=\\<", KeyType.SYMBOLS2, 1.5f, null, 8)), keysOf("*", "\"", "'", ":", ";", "!", "?")), new KeySpec("delete", KeyType.DELETE, 1.5f, null, 8));

        symbolRows = ArraysKt.asList(new List[]{charKeys("1234567890", null), keysOf("@", "#", "$", "_", "&", "-", "+", "(", ")", "/"), row3, bottomWithLetters});

        // Second symbol page. Its third row starts with a SYMBOLS key labeled ?123, where the
        // first page uses a SYMBOLS2 key.
        List row4 = ArraysKt.asList(new List[]{keysOf("~", "`", "|", "\u2022", "\u221A", "\u03C0", "\u00F7", "\u00D7", "\u00B6", "\u2206"), keysOf("\u00A3", "\u20AC", "\u00A5", "^", "\u00B0", "=", "{", "}", "\\", "%"), CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.listOf(new KeySpec("?123", kindSymbols, 1.5f, null, 8)), keysOf("\u00A9", "\u00AE", "\u2122", "\u2713", "[", "]", "<", ">")), new KeySpec("delete", KeyType.DELETE, 1.5f, null, 8)), bottomWithLetters});

        moreSymbolRows = row4;

        List row5 = ArraysKt.asList(new KeySpec[]{new KeySpec("ABC", kindLetters, 0.0f, null, 12), new KeySpec("0", null, 0.0f, null, 14), new KeySpec(".", null, 0.0f, null, 14), new KeySpec("enter", kindEnter, 0.0f, null, 12), new KeySpec("hide", kindHide, 0.0f, null, 12)});

        // Three digit rows end in minus, plus and delete. The last row holds ABC, 0, dot, enter
        // and hide.
        numpadRows = ArraysKt.asList(new List[]{keysOf("1", "2", "3", "-"), keysOf("4", "5", "6", "+"), CollectionsKt.plus(keysOf("7", "8", "9"), new KeySpec("delete", KeyType.DELETE, 0.0f, null, 12)), row5});
    }

    /**
     * Makes one KeySpec per character and passes 6 where keysOf passes 14. When variants is
     * shorter than chars, the later keys get no variant; for example, "abc" with "12" gives
     * variants 1, 2 and null. A null variants string gives none at all.
     */
    public static ArrayList charKeys(String chars, String variants) {
        ArrayList out = new ArrayList(chars.length());
        for (int i = 0; i < chars.length(); i++) {
            char ch = chars.charAt(i);
            String label = String.valueOf(ch);
            String var = null;
            if (variants != null) {
                // Variant at the same position, if the variant string is long enough
                Character ch2 = i < variants.length() ? Character.valueOf(variants.charAt(i)) : null;
                var = ch2 != null ? ch2.toString() : null;
            }
            out.add(new KeySpec(label, null, 0.0f, var, 6));
        }
        return out;
    }

    /**
     * Each label becomes a KeySpec with no kind, 0 and no variant. Unlike charKeys, a label here
     * may be longer than one character.
     */
    public static ArrayList keysOf(String... labels) {
        ArrayList result = new ArrayList(labels.length);
        for (String str : labels) {
            result.add(new KeySpec(str, null, 0.0f, null, 14));
        }
        return result;
    }
}
