/*
 * Replays one of three KeywardScreens calls with stored arguments, chosen by kind: 0 calls
 * OptionGroup, 1 calls WordFooter, and any other value calls LabeledField. The first constructor
 * always sets kind 2 and stores a String payload for LabeledField. The second constructor takes
 * the kind from its caller. payload and extra are held as Object because their real types depend
 * on the kind, and invoke casts them back.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.LoadedFontFamily;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher implements Function2 {
    public final int kind;
    public final String text;
    public final Object payload;
    public final app.theme.ScarletPalette palette;
    public final Object extra;

    public ActionDispatcher(String text, String payload, app.theme.ScarletPalette palette, FontFamily extra, int changed) {
        this.kind = 2;
        this.text = text;
        this.payload = payload;
        this.palette = palette;
        this.extra = extra;
    }

    public ActionDispatcher(String text, app.theme.ScarletPalette palette, FontFamily payload, ComposableLambda extra, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.palette = palette;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // Each branch passes its own fixed constant through
                // RecomposeScopeImplKt.updateChangedFlags; the caller's second argument only has
                // its type checked.
                int w = RecomposeScopeImplKt.updateChangedFlags(3079);
                KeywardScreens.OptionGroup(this.text, this.palette, (LoadedFontFamily) this.payload, (ComposableLambda) this.extra, composer, w);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int w = RecomposeScopeImplKt.updateChangedFlags(3079);
                String text = this.text;
                app.theme.ScarletPalette palette = this.palette;
                ComposableLambda extra = (ComposableLambda) this.extra;
                KeywardScreens.WordFooter(text, palette, (FontFamily) this.payload, extra, composer, w);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 lands here, including the 2 set by the first constructor.
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int w = RecomposeScopeImplKt.updateChangedFlags(55);
                String payloadText = (String) this.payload;
                app.theme.ScarletPalette palette = this.palette;
                FontFamily extra = (FontFamily) this.extra;
                KeywardScreens.LabeledField(this.text, payloadText, palette, extra, composer, w);
                return Unit.INSTANCE;
            }
        }
    }
}
