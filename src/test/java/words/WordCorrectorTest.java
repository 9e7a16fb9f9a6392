/*
 * Checks the word engine over the bundled en.bin. It covers the file header and entry count, and
 * the case rules for known words. It also covers which words get corrected and to what, how a
 * boost function and the user's own words change the ranking, and DictionaryKeys' contraction
 * check and weighted distance. The dictionary is loaded into a static field and reused by later
 * tests.
 */
package words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ui.Candidate;
import app.ui.DictionaryKeys;
import app.ui.WordCorrector;

import java.io.DataInputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.functions.Function1;

/** The rules the word engine rests on, over the bundled en.bin. */
@RunWith(RobolectricTestRunner.class)
public class WordCorrectorTest {
    static WordCorrector dict;
    /**
     * A boost of 0 for every word.
     */
    static final Function1 NO_BOOST = word -> 0;

    @Before
    public void load() {
        // Loaded only while the static field is null, so later tests reuse the same dictionary.
        if (dict == null) dict = DictionaryKeys.loadDictionary(RuntimeEnvironment.getApplication());
    }

    String correct(String word, Function1 boost, List userWords) {
        // Known words are judged by the dictionary itself, and the last argument is null.
        return dict.correct(word, w -> dict.isKnownWord((String) w), boost, userWords, null);
    }

    @Test
    public void enBinHasItsHeaderAndEveryEntry() throws Exception {
        DataInputStream in = new DataInputStream(RuntimeEnvironment.getApplication().getAssets().open("en.bin"));
        byte[] magic = new byte[4];
        in.readFully(magic);
        // The file opens with four ASCII bytes and then an int that must equal the number of
        // loaded words.
        assertEquals("SKD1", new String(magic, "US-ASCII"));
        assertEquals(in.readInt(), dict.words.length);
        assertTrue(dict.words.length > 10000);
        // The index is keyed by the lowercase form, while displays keeps the list's own capitals.
        assertEquals("McDonald", dict.displays[(Integer) dict.index.get("mcdonald")]);
    }

    @Test
    public void knownWordsFollowTheListsCapitals() {
        assertTrue(dict.isKnownWord("the") && dict.isKnownWord("The") && dict.isKnownWord("cat's"));
        assertTrue(dict.isKnownWord("English") && dict.isKnownWord("McDonald") && dict.isKnownWord("USA"));
        // Only the listed capitalisation counts. The lowercase or mixed forms of capitalised
        // entries, and "i", are unknown.
        assertFalse(dict.isKnownWord("teh") || dict.isKnownWord("english") || dict.isKnownWord("Mcdonald") || dict.isKnownWord("i"));
    }

    @Test
    public void correctionLeavesKnownWordsAndPicksTheBestCloseOne() {
        List none = Collections.emptyList();
        // null means the word is known and stays as typed.
        assertNull(correct("the", NO_BOOST, none));
        assertEquals("the", correct("teh", NO_BOOST, none));
        assertEquals("don't", correct("dont", NO_BOOST, none));
        assertEquals("I", correct("i", NO_BOOST, none));
        assertEquals("English", correct("english", NO_BOOST, none));
        // Two letters allow little: a swap is too far.
        assertNull(correct("fo", NO_BOOST, none));
    }

    @Test
    public void userWordsAndTheirBoostRank() {
        Candidate first = (Candidate) dict.candidates("teh", NO_BOOST, Collections.emptyList()).get(0);
        assertEquals("the", first.word);
        // A boost of 80 for "ten" lifts it above "the", both in the candidate order and in the
        // correction.
        Function1 tenTyped = word -> word.equals("ten") ? 80 : 0;
        assertEquals("ten", ((Candidate) dict.candidates("teh", tenTyped, Collections.emptyList()).get(0)).word);
        assertEquals("ten", correct("teh", tenTyped, Collections.emptyList()));
        List mine = Arrays.asList("zorblax");
        // A word from the user's list can be the correction even though it is not in the bundled
        // dictionary.
        assertEquals("zorblax", correct("zorblaz", NO_BOOST, mine));
    }

    @Test
    public void contractionsAndDistances() {
        assertTrue(DictionaryKeys.hasCorrection("dont") && DictionaryKeys.hasCorrection("Dont"));
        assertFalse(DictionaryKeys.hasCorrection("the") || DictionaryKeys.hasCorrection("don't"));
        // With 2f as the third argument: swapping two letters costs 0.8, dropping one of a doubled
        // letter costs 0.25, and the unrelated pair "cat" and "dogs" gives 3.
        assertEquals(0.8f, DictionaryKeys.weightedDistance("teh", "the", 2f), 1e-5);
        assertEquals(0.25f, DictionaryKeys.weightedDistance("coffee", "cofee", 2f), 1e-5);
        assertEquals(3f, DictionaryKeys.weightedDistance("cat", "dogs", 2f), 1e-5);
    }
}
