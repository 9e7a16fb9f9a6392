/*
 * Exercises the sealed user-word store from both the keyboard and the settings side. It covers
 * learning from typing that outlives the keyboard, saving an unknown word from the strip, and
 * corrupt, newer, short and unreadable files. It also covers a locked device, writing and
 * unloading on screen off, and pruning of older keys. Before each test every AndroidKeyStore alias
 * is deleted, and file points at "words" in the no-backup directory.
 */
package words;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.text.InputType;

import androidx.activity.compose.ComposeHost;

import app.ui.DictionaryKeys;
import app.ui.LoadState;
import app.ui.LoadStatusTask;
import app.ui.SealResult;
import app.ui.Status;
import app.ui.WordDictionary;
import app.ui.WordStatus;
import app.ui.WordStore;

import com.ixsaro.keys.SettingsActivity;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import launch.KeyboardHost;
import launch.SettingsLaunch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The sealed store of the user's words, learning and the settings page's jobs on it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "nokeys")
public class UserWordsTest {
    Application app;
    File file;

    @Before
    public void reset() throws Exception {
        WordDictionary.instance = null;
        keystore.AndroidKeyStoreProvider.install();
        KeyStore keys = KeyStore.getInstance("AndroidKeyStore");
        keys.load(null);
        // Deleting every alias means each test starts with no keys, so any key it uses is made
        // during that test.
        for (String alias : Collections.list(keys.aliases())) keys.deleteEntry(alias);
        app = RuntimeEnvironment.getApplication();
        file = new File(app.getNoBackupFilesDir(), "words");
    }

    /**
     * Waits for an empty task on the dictionary's executor to finish. It then runs whatever was
     * posted to the main looper.
     */
    static void settle(WordDictionary dict) throws Exception {
        dict.executor.submit(() -> { }).get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Turns learning on and commits each word by typing space after it.
     */
    static KeyboardHost learning(String... words) throws Exception {
        KeyboardHost.setPrefs("learn=true");
        KeyboardHost host = KeyboardHost.start(InputType.TYPE_CLASS_TEXT, 0);
        host.waitForWork();
        for (String word : words) {
            host.type(word);
            host.type("space");
        }
        return host;
    }

    /**
     * Builds a plaintext of a format number, a hex string written with writeUTF and a declared
     * entry count, with no entries after it. That plaintext is then sealed with the store's
     * current key. sealed(1, 5) therefore declares five entries that are not there.
     */
    static byte[] sealed(int format, int entries) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(format);
        out.writeUTF(DictionaryKeys.toHex(DictionaryKeys.randomBytes()));
        out.writeInt(entries);
        return WordDictionary.store.encrypt(bytes.toByteArray());
    }

    @Test
    public void typedWordsAreLearnedAndOutliveTheKeyboard() throws Exception {
        // Three typings of "hello", written on destroy and read back by a new keyboard, give a
        // score of 24.
        KeyboardHost host = learning("hello", "hello", "hello");
        host.service.onDestroy();
        settle(host.service.userWords);

        // Clearing the instance makes the second keyboard load the words from the file.
        WordDictionary.instance = null;
        KeyboardHost again = KeyboardHost.start(InputType.TYPE_CLASS_TEXT, 0);
        settle(again.service.userWords);
        assertTrue(again.service.userWords.words.listWords().contains("hello"));
        assertEquals(24, again.service.userWords.getScore("hello"));
    }

    @Test
    public void savedWordShowsInTheSettingsList() throws Exception {
        KeyboardHost host = learning("hello");
        host.type("blorf");
        host.waitForWork();
        // Slot 0 is expected to be the saving slot for the unknown "blorf". Picking it stores the
        // word.
        assertEquals(0, host.panel().strip.savingIndex);
        host.pick(0);
        assertTrue(host.service.userWords.isKnown("blorf"));

        SettingsActivity settings = SettingsLaunch.start().get();
        SettingsLaunch.act(settings, "click:Your words");
        String screen = ComposeHost.of(settings).print();
        // The saved word is listed, but "hello", typed only once, is not.
        assertTrue(screen, screen.contains("blorf") && !screen.contains("hello"));
    }

    @Test
    public void corruptFileIsSetAsideWithItsNotice() throws Exception {
        // Forty bytes that can't be opened as a sealed file.
        Files.write(file.toPath(), new byte[40]);
        WordDictionary dict = WordDictionary.store.getDictionary(app);
        Status[] seen = new Status[1];
        // The raw Function1 cast lets a Java lambda serve as the Kotlin callback. The callback
        // keeps the last status it is given.
        dict.executor.execute(new LoadStatusTask(4, dict, (Function1) s -> {
            seen[0] = (Status) s;
            return Unit.INSTANCE;
        }));
        settle(dict);
        assertEquals(WordStatus.SET_ASIDE, seen[0].notice);
        // The unreadable file is renamed to words.unreadable. The store still ends up loaded, so
        // it can go on learning.
        assertTrue(new File(file.getParentFile(), "words.unreadable").exists());
        assertEquals(LoadState.LOADED, dict.words.state);
    }

    @Test
    public void lockedDeviceLearnsNothing() throws Exception {
        // While the device reports locked, typing learns nothing. writeFile also returns LOCKED
        // without creating the file.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceLocked(true);
        KeyboardHost host = learning("hello", "hello", "hello");
        host.waitForWork();
        WordStore words = host.service.userWords.words;
        assertEquals(0, host.service.userWords.getScore("hello"));
        assertTrue(words.pending.isEmpty() && words.counts.isEmpty());
        words.addWord("blorf");
        assertEquals(SealResult.LOCKED, words.writeFile());
        assertFalse(file.exists());
    }

    @Test
    public void screenOffWritesAndDropsTheWords() throws Exception {
        KeyboardHost host = learning("hello");
        WordDictionary dict = host.service.userWords;
        // The screen-off broadcast must write the file and unload the words. This is checked by
        // the empty counts and the NOT_LOADED state.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        ShadowLooper.idleMainLooper();
        settle(dict);
        assertTrue(file.exists() && dict.words.counts.isEmpty());
        assertEquals(LoadState.NOT_LOADED, dict.words.state);
        // Typed once, the word is in the file only as a salted hash; typed again, its count goes on.
        assertFalse(new String(WordDictionary.store.decrypt(Files.readAllBytes(file.toPath())), "UTF-8").contains("hello"));
        // After reloading, "hello" still scores 0 from its single typing. One more learn brings it
        // to 16.
        dict.words.ensureKeyStored();
        assertEquals(0, dict.getScore("hello"));
        dict.learnWord("hello");
        assertEquals(16, dict.getScore("hello"));
    }

    @Test
    public void fileProblems() throws Exception {
        // A newer format is refused and left as it is.
        byte[] newer = sealed(2, 0);
        // A file of format 2 is reported NEWER. The store refuses new words, and writing leaves
        // the file's bytes exactly as they were.
        Files.write(file.toPath(), newer);
        WordDictionary dict = new WordDictionary(app);
        dict.words.ensureKeyStored();
        assertEquals(WordStatus.NEWER, dict.getStatus().notice);
        assertFalse(dict.words.addWord("blorf"));
        dict.learnWord("blorf");
        dict.words.writeFile();
        assertArrayEquals(newer, Files.readAllBytes(file.toPath()));

        // Opened but cut short, then sealed under a key no longer held: both set aside.
        Files.write(file.toPath(), sealed(1, 5));
        // Loading the short file sets it aside. The next file is then sealed before every key is
        // deleted, so it can't be opened and is set aside too, giving two set-aside files.
        new WordDictionary(app).words.ensureKeyStored();
        Files.write(file.toPath(), sealed(1, 0));
        KeyStore keys = KeyStore.getInstance("AndroidKeyStore");
        keys.load(null);
        for (String alias : Collections.list(keys.aliases())) keys.deleteEntry(alias);
        dict = new WordDictionary(app);
        dict.words.ensureKeyStored();
        assertEquals(2, dict.words.setAsideFiles().size());
        assertEquals(WordStatus.SET_ASIDE, dict.getStatus().notice);
        // Once the bad files are set aside, the store accepts words again and seals a new file.
        assertTrue(dict.words.addWord("blorf"));
        assertEquals(SealResult.OK, dict.words.writeFile());

        // A file that can't be read at all: after three tries the store stops learning.
        assertTrue(file.delete() && file.mkdir());
        dict = new WordDictionary(app);
        for (int i = 0; i < 3; i++) dict.words.ensureKeyStored();
        assertEquals(WordStatus.NOT_LEARNING, dict.getStatus().notice);
    }

    @Test
    public void olderKeysOpenUntilPruned() throws Exception {
        KeyStore keys = KeyStore.getInstance("AndroidKeyStore");
        keys.load(null);
        byte[] data = {1, 2, 3};
        // Data is sealed with the current key before another key is made under the alias built
        // from 1000002. It still opens until removeExtraKeys leaves only keys_user_words_l2. After
        // that, decrypting must throw UnreadableDataException.
        byte[] old = WordDictionary.store.encrypt(data);
        DictionaryKeys.getOrCreateKey(keys, DictionaryKeys.aliasName(1000002));
        assertArrayEquals(data, WordDictionary.store.decrypt(old));
        WordDictionary.store.removeExtraKeys();
        assertEquals(Collections.singletonList("keys_user_words_l2"), DictionaryKeys.listKeyAliases(keys));
        try {
            WordDictionary.store.decrypt(old);
            throw new AssertionError("opened with a pruned key");
        } catch (app.ui.UnreadableDataException expected) {
        }
    }
}
