/*
 * The user's words: kept (saved) words and typed counts, read from and written to the file
 * "words" in the no-backup files directory. The file is sealed with DictionaryKeys; inside, an int
 * format version, the file's salt in hex, an int entry count, then per entry the word (writeUTF),
 * its count (int) and whether it is kept (boolean). A word typed only once or twice and not kept is
 * written as "#" and the hex SHA-256 of salt and word, so it isn't stored as text. In memory it
 * stays plain as typed, and is held as that hash only once read back from the file; its count goes
 * on when the word is typed again. Words typed or kept before the file is loaded wait in pending
 * and staged. The maps are used under the store's own monitor; file work runs under lock, taken
 * first.
 */
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import bytes.RawByteArrayStream;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WordStore {
    public static final SecureRandom random = new SecureRandom();
    public static final int FORMAT = 1;

    public final Object lock = new Object();
    public final HashSet keptWords = new HashSet();
    public final HashMap counts = new HashMap();
    public byte[] salt = DictionaryKeys.randomBytes();
    public final LinkedHashMap pending = new LinkedHashMap();
    public final LinkedHashSet staged = new LinkedHashSet();
    public volatile LoadState state = LoadState.NOT_LOADED;
    public long typedCount;
    public boolean dirty;
    /** Grows whenever the set of words changes. */
    public long version;
    public long cachedVersion = -1L;
    public List cachedList = new ArrayList();
    public int loadAttempts;
    public final Function0 directory;
    public final Function0 unlocked;
    public final Function1 open;

    /** directory gives the folder, unlocked whether the device is unlocked, open unseals bytes. */
    public WordStore(Function0 directory, Function0 unlocked, Function1 open) {
        this.directory = directory;
        this.unlocked = unlocked;
        this.open = open;
    }

    public final boolean isRefused() {
        LoadState state = this.state;
        return state == LoadState.REFUSED || state == LoadState.REFUSED_NEWER;
    }

    /** Adds n to the word's count, which stops at 1000000; the caller holds the monitor. */
    public final void addCount(String word, int n) {
        Integer count = (Integer) counts.get(word);
        if (count == null) {
            version += 1L;
            count = (Integer) counts.remove("#" + hash(word));
        }
        long next = (count != null ? count.intValue() : 0) + (long) n;
        counts.put(word, (int) Math.min(next, 1000000L));
    }

    /** The user's words: kept ones and those typed at least three times. */
    public final synchronized List listWords() {
        ArrayList list = new ArrayList();
        for (Object item : counts.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (((Integer) entry.getValue()).intValue() >= 3 || keptWords.contains(entry.getKey())) {
                list.add(entry.getKey());
            }
        }
        return list;
    }

    public final synchronized boolean isEmpty() {
        return counts.isEmpty();
    }

    /** Every word held as text, typed once or more; the caller holds the monitor. */
    public final Collection getAllWords() {
        ArrayList words = new ArrayList();
        for (Object word : counts.keySet()) {
            if (!((String) word).startsWith("#")) {
                words.add(word);
            }
        }
        return words;
    }

    /** Puts the given WordEntry list in place of the loaded words; null drops everything held. */
    public final synchronized void setLoadedData(List entries) {
        keptWords.clear();
        counts.clear();
        if (entries == null) {
            pending.clear();
            staged.clear();
            return;
        }
        for (Object item : entries) {
            WordEntry entry = (WordEntry) item;
            counts.put(entry.word, entry.uses);
            if (entry.saved) {
                keptWords.add(entry.word);
            }
        }
    }

    /** Keeps a word; before the file is loaded it waits in staged. False while refused. */
    public final synchronized boolean addWord(String word) {
        if (isRefused()) {
            return false;
        }
        String lower = word.toLowerCase(Locale.ROOT);
        if (state == LoadState.LOADED) {
            addCount(lower, 0);
            keptWords.add(lower);
        } else {
            staged.add(lower);
        }
        dirty = true;
        return true;
    }

    /** Forgets one word; false when the file is not loaded. */
    public final synchronized boolean removeWord(String word) {
        if (state != LoadState.LOADED) {
            return false;
        }
        String lower = word.toLowerCase(Locale.ROOT);
        keptWords.remove(lower);
        if (counts.remove(lower) != null) {
            version += 1L;
        }
        dirty = true;
        return true;
    }

    /** Hex SHA-256 of the salt and the word. */
    public final String hash(String word) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return DictionaryKeys.toHex(digest.digest(word.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public final File file() {
        return new File((File) directory.invoke(), "words");
    }

    /** Files set aside as unreadable, or null when the folder can't be listed. */
    public final Collection setAsideFiles() {
        File[] files = ((File) directory.invoke()).listFiles(new UnreadableWordsFilter());
        return files != null ? Arrays.asList(files) : null;
    }

    /**
     * While the device is unlocked and the file is not loaded yet, makes sure the current key is
     * in the keystore, loads the file and adds what waits in pending and staged; else returns. A
     * file no key opens, or not in the layout, is set aside and a new list starts; a newer format
     * is refused; after three other failures the store is refused.
     */
    public final void ensureKeyStored() {
        synchronized (lock) {
            if (state != LoadState.NOT_LOADED || !(Boolean) unlocked.invoke()) {
                return;
            }
            List entries;
            try {
                KeyStore keys = KeyStore.getInstance("AndroidKeyStore");
                keys.load(null);
                DictionaryKeys.getOrCreateKey(keys, DictionaryKeys.aliasName(1000001));
                entries = readFile();
            } catch (UnreadableDataException | DataException unreadable) {
                File file = file();
                File target = new File(file.getParentFile(), "words.unreadable");
                if (target.exists()) {
                    target = new File(file.getParentFile(), "words.unreadable-" + DictionaryKeys.toHex(DictionaryKeys.randomBytes()));
                }
                file.renameTo(target);
                entries = new ArrayList();
            } catch (Exception failure) {
                loadAttempts += 1;
                if (loadAttempts >= 3) {
                    synchronized (this) {
                        state = LoadState.REFUSED;
                    }
                }
                return;
            }
            synchronized (this) {
                if (entries == null) {
                    setLoadedData(null);
                    state = LoadState.REFUSED_NEWER;
                    return;
                }
                LinkedHashMap waiting = new LinkedHashMap(pending);
                LinkedHashSet kept = new LinkedHashSet(staged);
                setLoadedData(entries);
                for (Object item : waiting.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    addCount((String) entry.getKey(), ((Integer) entry.getValue()).intValue());
                }
                for (Object word : kept) {
                    addCount((String) word, 0);
                    keptWords.add(word);
                }
                pending.clear();
                staged.clear();
                state = LoadState.LOADED;
                version += 1L;
            }
        }
    }

    /** The file's entries: empty when there is no file, null when a newer format wrote it. */
    private List readFile() throws StorageException, DataException {
        File file = file();
        if (!file.exists()) {
            return new ArrayList();
        }
        byte[] sealed;
        try {
            sealed = Files.readAllBytes(file.toPath());
        } catch (IOException failure) {
            throw new StorageException(failure);
        }
        byte[] plain = (byte[]) open.invoke(sealed);
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(plain));
            if (in.readInt() > FORMAT) {
                return null;
            }
            byte[] salt = DictionaryKeys.fromHex(in.readUTF());
            if (salt == null) {
                throw new DataException(new IOException("salt"));
            }
            this.salt = salt;
            int size = in.readInt();
            ArrayList entries = new ArrayList();
            for (int index = 0; index < size; index++) {
                entries.add(new WordEntry(in.readUTF(), in.readInt(), in.readBoolean()));
            }
            return entries;
        } catch (IOException failure) {
            throw new DataException(failure);
        }
    }

    /** Seals the words with DictionaryKeys.encrypt and writes them over the file when dirty. */
    public final SealResult writeFile() {
        synchronized (lock) {
            ensureKeyStored();
            RawByteArrayStream out = new RawByteArrayStream(1024);
            synchronized (this) {
                if (!dirty) {
                    return SealResult.OK;
                }
                if (state != LoadState.LOADED) {
                    return (Boolean) unlocked.invoke() ? SealResult.SEAL_FAILED : SealResult.LOCKED;
                }
                DataOutputStream data = new DataOutputStream(out);
                try {
                    data.writeInt(FORMAT);
                    data.writeUTF(DictionaryKeys.toHex(salt));
                    data.writeInt(counts.size());
                    for (Object item : counts.entrySet()) {
                        Map.Entry entry = (Map.Entry) item;
                        String word = (String) entry.getKey();
                        int uses = ((Integer) entry.getValue()).intValue();
                        boolean kept = keptWords.contains(word);
                        data.writeUTF(uses >= 3 || kept || word.startsWith("#") ? word : "#" + hash(word));
                        data.writeInt(uses);
                        data.writeBoolean(kept);
                    }
                } catch (IOException failure) {
                    return SealResult.SEAL_FAILED;
                }
                dirty = false;
            }
            SealResult result = SealResult.OK;
            try {
                byte[] sealed = WordDictionary.store.encrypt(Arrays.copyOf(out.getBuffer(), out.size()));
                File file = file();
                File temp = new File(file.getParentFile(), "words.new");
                try {
                    Files.write(temp.toPath(), sealed);
                    if (!temp.renameTo(file)) {
                        result = SealResult.DISK_FAILED;
                    }
                } catch (IOException failure) {
                    result = SealResult.DISK_FAILED;
                }
                // Sealed with the first key: older keys are no longer needed.
                if (result == SealResult.OK && DictionaryKeys.keysAvailable) {
                    WordDictionary.store.removeExtraKeys();
                }
            } catch (LockedKeyException locked) {
                result = SealResult.LOCKED;
            } catch (Exception failure) {
                result = SealResult.SEAL_FAILED;
            }
            if (result != SealResult.OK) {
                synchronized (this) {
                    dirty = true;
                }
            }
            return result;
        }
    }

    /** Forgets every word: deletes the file and the set-aside copies and starts an empty list. */
    public final boolean forgetAll() {
        synchronized (lock) {
            File file = file();
            boolean deleted = !file.exists() || file.delete();
            Collection setAside = setAsideFiles();
            if (setAside != null) {
                for (Object item : setAside) {
                    deleted &= ((File) item).delete();
                }
            }
            synchronized (this) {
                setLoadedData(null);
                dirty = false;
                state = LoadState.LOADED;
                version += 1L;
            }
            loadAttempts = 0;
            return deleted;
        }
    }
}
