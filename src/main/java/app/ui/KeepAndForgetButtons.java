/*
 * Renders the forget-all confirmation's buttons: a Keep chip that closes the question and a Forget
 * all chip that runs the caller's onForget and is disabled while forgetting.
 */
package app.ui;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class KeepAndForgetButtons implements Function3 {
    public final ScarletPalette palette;
    public final D0.o_2 style;
    public final boolean forgetting;
    public final Function0 onForget;
    public final E.c0_2 confirmingForget;

    public KeepAndForgetButtons(ScarletPalette palette, D0.o_2 style, boolean forgetting, Function0 onForget,
            E.c0_2 confirmingForget) {
        this.palette = palette;
        this.style = style;
        this.forgetting = forgetting;
        this.onForget = onForget;
        this.confirmingForget = confirmingForget;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        E.q_2 composer = (E.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.y()) {
            composer.O();
        } else {
            composer.T(5004770);
            // Keep writes FALSE into confirmingForget, which brings back the single forget button.
            boolean stateChanged = composer.g(this.confirmingForget);
            Object rememberedKeep = composer.I();
            if (stateChanged || rememberedKeep == E.k_2.a) {
                rememberedKeep = new ResetStateTask(this.confirmingForget, 8);
                composer.c0(rememberedKeep);
            }
            Function0 onKeep = (Function0) rememberedKeep;
            composer.q(false);
            KeywardScreens.PillButton("Keep", false, this.palette, this.style, false, false, false, null, onKeep, composer,
                    54, 240);
            KeywardScreens.PillButton("Forget all", false, this.palette, this.style, !this.forgetting, false, true, null,
                    this.onForget, composer, 0x180036, 160);
        }
        return Unit.INSTANCE;
    }
}
