/*
 * Recomposition entry for the about section, chosen by kind: 0 calls KeywardScreens.MakerInfo, 1
 * AboutHeader and 2 AboutCard, each with the captured palette and styles and the stored changed
 * value with its low bit forced on.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.LoadedFontFamily;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments of one about-section call, so a recompose scope can run the same
 * composable again with identical inputs.
 */
public final class AboutSectionScope implements Function2 {
    public final ScarletPalette palette;
    public final LoadedFontFamily titleStyle;
    public final LoadedFontFamily bodyStyle;
    public final int changed;
    public final int kind;

    public AboutSectionScope(ScarletPalette palette, LoadedFontFamily titleStyle, LoadedFontFamily bodyStyle, int changed, int kind) {
        this.palette = palette;
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        Composer composer = (Composer) composerObj;
        // OR-ing in 1 sets the low bit. A callee skip test such as (flags & 3) == 2 then cannot
        // pass, so the callee composes instead of skipping. The composer's own flags argument is
        // not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Kind 0 reruns MakerInfo and kind 1 reruns AboutHeader. Any other value, not just 2,
        // reruns AboutCard.
        switch (this.kind) {
            case 0:
                KeywardScreens.MakerInfo(this.palette, this.titleStyle, this.bodyStyle, composer, flags);
                break;
            case 1:
                KeywardScreens.AboutHeader(this.palette, this.titleStyle, this.bodyStyle, composer, flags);
                break;
            default:
                KeywardScreens.AboutCard(this.palette, this.titleStyle, this.bodyStyle, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
