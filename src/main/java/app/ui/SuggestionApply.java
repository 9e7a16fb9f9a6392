/*
 * Shows one SuggestionTask's results on the main thread. A result is dropped when a newer request
 * was made or the word it was made for is no longer being composed. Otherwise the correction is
 * cached for correctWord, and the labels go on the strip with the selected slot and, when the typed
 * word may be saved, the "+ Save" button on its slot.
 */
package app.ui;

import com.ixsaro.keys.KeysService;

import java.util.List;

public final class SuggestionApply implements Runnable {
    public final int version;
    public final KeysService service;
    public final String query;
    public final String correction;
    public final List labels;
    public final int selected;
    public final boolean offerSave;

    public SuggestionApply(int version, KeysService service, String query, String correction, List labels, int selected, boolean offerSave) {
        this.version = version;
        this.service = service;
        this.query = query;
        this.correction = correction;
        this.labels = labels;
        this.selected = selected;
        this.offerSave = offerSave;
    }

    @Override
    public final void run() {
        KeysService service = this.service;
        if (version != service.requestCounter || !query.contentEquals(service.getComposingText())) {
            return;
        }
        service.lastSuggestionInput = query;
        service.cachedSuggestion = correction;
        // The typed word leads the list whenever it may be saved, so the button goes on slot 0.
        service.panel.strip.setLabels(labels, selected, true, offerSave ? 0 : -1);
    }
}
