/*
 * Two-argument callback whose behaviour is fixed by the constructor that built it, each setting
 * kind and up to three captured objects. Kinds 0 and 1 render the license list or a single license
 * link from the captured values, and ignore the second argument. Kind 2 writes a result into three
 * state holders, and kind 3 stores a list and reports a changed Status.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.LoadedFontFamily;

import java.util.List;

import app.theme.ScarletPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdater implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public StateUpdater(MutableState first, MutableState second, MutableState third) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The int argument is not stored.
     */
    public StateUpdater(LicensedPart third, ScarletPalette first, LoadedFontFamily second, int n) {
        this.kind = 1;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    public StateUpdater(Status first, Function1 third, MutableState second) {
        this.kind = 3;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * The int argument is not stored.
     */
    public StateUpdater(ScarletPalette first, LoadedFontFamily second, Function1 third, int n) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value, Object other) {
        switch (kind) {
            case 0:
                {
                    Composer state = (Composer) value;
                    int changedBits = RecomposeScopeImplKt.updateChangedFlags(1);
                    KeywardScreens.LicenseList((ScarletPalette) first, (LoadedFontFamily) second, (Function1) third, state, changedBits);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer state = (Composer) value;
                    int changedBits = RecomposeScopeImplKt.updateChangedFlags(1);
                    KeywardScreens.LicenseText((LicensedPart) third, (ScarletPalette) first, (LoadedFontFamily) second, state, changedBits);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // The first holder is set to false, then the second receives the Status and
                    // the third the flag, in that order.
                    Boolean flag = (Boolean) value;
                    Status status = (Status) other;
                    Boolean hidden = Boolean.FALSE;
                    ((MutableState) first).setValue(hidden);
                    ((MutableState) second).setValue(status);
                    ((MutableState) third).setValue(flag);
                    return Unit.INSTANCE;
                }
            default:
                {
                    List list = (List) value;
                    Status status = (Status) other;
                    ((MutableState) second).setValue(list);
                    // third is called only when the new Status differs from the one captured at
                    // construction, compared with Intrinsics.areEqual; the list is stored either
                    // way.
                    if (!Intrinsics.areEqual(status, (Status) first)) {
                        ((Function1) third).invoke(status);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
