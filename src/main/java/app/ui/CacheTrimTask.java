/*
 * Runnable that does one of three things to its owner's store, chosen by kind: 0 calls
 * ensureKeyStored, 1 writes the file and then drops the loaded data, and any other value only
 * writes the file.
 */
package app.ui;

public final class CacheTrimTask implements Runnable {
    public final int kind;
    public final WordDictionary owner;

    public CacheTrimTask(WordDictionary owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.words.ensureKeyStored();
                return;
            case 1:
                {
                    WordDictionary dictionary = this.owner;
                    dictionary.words.writeFile();
                    WordStore store = dictionary.words;
                    // Both monitors are held, with lock outermost, while the state is reset, so
                    // these fields change together.
                    synchronized (store.lock) {
                        synchronized (store) {
                            LoadState state = store.state;
                            LoadState loaded = LoadState.LOADED;
                            // Nothing loaded and nothing pending: leave the store as it is
                            if (state != loaded && store.pending.isEmpty() && store.staged.isEmpty()) {
                                return;
                            }
                            // Besides dropping the data, dirty is cleared and version
                            // increases, so anything that recorded the old version can see that
                            // the data changed; a LOADED state falls back to NOT_LOADED.
                            store.setLoadedData(null);
                            store.dirty = false;
                            store.version += 1L;
                            if (store.state == loaded) {
                                store.state = LoadState.NOT_LOADED;
                            }
                        }
                        // loadAttempts is reset only when the reset above ran, since the early
                        // return skips this line.
                        store.loadAttempts = 0;
                    }
                    return;
                }
            default:
                owner.words.writeFile();
                return;
        }
    }
}
