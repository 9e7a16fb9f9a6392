/*
 * Seeds the sealed word store, then opens "Your words" in a fresh settings activity. It checks
 * which words are listed, search, removal with and without confirming, saving a typed word, and
 * forgetting all. The setup writes the file and clears the shared instance, so the activity loads
 * its words from that file.
 */
package settings;

import androidx.activity.compose.ComposeHost;

import app.ui.WordDictionary;
import app.ui.WordStore;

import com.ixsaro.keys.SettingsActivity;

import launch.SettingsLaunch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** "Your words": the list read from the sealed store, search, save, remove and forget all. */
@RunWith(RobolectricTestRunner.class)
public class YourWordsTest {
    SettingsActivity activity;

    @Before
    public void start() throws Exception {
        keystore.AndroidKeyStoreProvider.install();
        WordDictionary.instance = null;
        // getDictionary leaves WordDictionary.instance set, which the learnWord calls below rely
        // on.
        WordStore words = WordDictionary.store.getDictionary(RuntimeEnvironment.getApplication()).words;
        words.addWord("zebra");
        // "robin" is learned three times and "once" a single time. Only robin is expected in the
        // list, while "once" stays hidden.
        for (int i = 0; i < 3; i++) WordDictionary.instance.learnWord("robin");
        WordDictionary.instance.learnWord("once");
        words.writeFile();
        // Dropping the instance after writing makes the activity read the file back rather than
        // reuse the words in memory.
        WordDictionary.instance = null;
        activity = SettingsLaunch.start().get();
        act("click:Open your words");
    }

    String screen() {
        return ComposeHost.of(activity).print();
    }

    void act(String step) throws InterruptedException {
        assertTrue(step, SettingsLaunch.act(activity, step));
    }

    @Test
    public void listsTheStoredWordsAndSearches() throws Exception {
        String screen = screen();
        assertTrue(screen.contains("Text \"zebra\""));
        assertTrue(screen.contains("Text \"robin\""));
        assertFalse(screen.contains("Text \"once\""));
        // Typing "ze" filters the list so that zebra stays and robin goes.
        act("type:ze");
        assertTrue(screen().contains("Text \"zebra\""));
        assertFalse(screen().contains("Text \"robin\""));
    }

    @Test
    public void removesAWordAfterConfirmingAndSavesOne() throws Exception {
        // Keep dismisses the confirmation and leaves the word stored. Only the "for good" button
        // removes it.
        act("click:Remove zebra");
        act("click:Keep");
        assertTrue(WordDictionary.instance.isKnown("zebra"));
        act("click:Remove zebra");
        act("click:Remove zebra for good");
        assertFalse(WordDictionary.instance.isKnown("zebra"));
        assertTrue(screen().contains("Removed \"zebra\"."));
        act("type:hello");
        // Save adds the typed search text as a word and lists it at once.
        act("click:Save");
        assertTrue(WordDictionary.instance.isKnown("hello"));
        assertTrue(screen().contains("Text \"hello\""));
    }

    @Test
    public void forgetsAllAfterConfirming() throws Exception {
        act("click:Forget all words");
        assertTrue(screen().contains("Forget all your words, including ones used only once or twice?"));
        act("click:Keep");
        // Keep leaves both listed words, zebra and robin. The once-learned "once" is not counted
        // by listWords.
        assertEquals(2, WordDictionary.instance.words.listWords().size());
        act("click:Forget all words");
        act("click:Forget all");
        assertTrue(WordDictionary.instance.words.isEmpty());
        // Forgetting all empties memory and also deletes the file, so the screen falls back to its
        // empty text.
        assertFalse(WordDictionary.instance.words.file().exists());
        assertTrue(screen().contains("No words yet."));
    }
}
