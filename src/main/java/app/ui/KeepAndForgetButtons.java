/*
 * Renders the forget-all confirmation's buttons: a Keep chip that closes the question and a Forget
 * all chip that runs the caller's onForget and is disabled while forgetting.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.LoadedFontFamily;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Content lambda for the confirmation. Its first argument, the layout scope, is not read.
 */
public final class KeepAndForgetButtons implements Function3 {
    public final ScarletPalette palette;
    public final LoadedFontFamily style;
    public final boolean forgetting;
    public final Function0 onForget;
    public final MutableState confirmingForget;

    public KeepAndForgetButtons(ScarletPalette palette, LoadedFontFamily style, boolean forgetting, Function0 onForget,
            MutableState confirmingForget) {
        this.palette = palette;
        this.style = style;
        this.forgetting = forgetting;
        this.onForget = onForget;
        this.confirmingForget = confirmingForget;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when bit 4 is set, bit 0 is clear and the composer allows skipping. So 16 can
        // skip, while 17 and 0 always compose the buttons.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Keep action is keyed on the state object and rebuilt only when a different
            // MutableState is captured.
            composer.startReplaceGroup(5004770);
            // Keep writes FALSE into confirmingForget, which brings back the single forget button.
            boolean stateChanged = composer.changed(this.confirmingForget);
            Object rememberedKeep = composer.rememberedValue();
            if (stateChanged || rememberedKeep == Composer.Companion.getEmpty()) {
                rememberedKeep = new ResetStateTask(this.confirmingForget, 8);
                composer.updateRememberedValue(rememberedKeep);
            }
            Function0 onKeep = (Function0) rememberedKeep;
            composer.endReplaceGroup();
            KeywardScreens.PillButton("Keep", false, this.palette, this.style, false, false, false, null, onKeep, composer,
                    54, 240);
            // Enabled only while no forget is running, which keeps the call from being sent twice.
            // onForget comes straight from the caller and is not remembered here.
            KeywardScreens.PillButton("Forget all", false, this.palette, this.style, !this.forgetting, false, true, null,
                    this.onForget, composer, 0x180036, 160);
        }
        return Unit.INSTANCE;
    }
}
