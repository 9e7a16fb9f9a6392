/*
 * One callback class serves four actions, chosen by kind. They are: re-casing a candidate, saving
 * the bubble preference, building a cached path drawing, and storing a string while clearing a
 * second state. The types of owner and extra are fixed by kind, so a mismatched pair fails with
 * ClassCastException when invoked.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.drawscope.Stroke;

import app.theme.ScarletPalette;

import com.ixsaro.keys.KeysService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLambda implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object extra;

    public ActionLambda(int kind, Object owner, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Fixes kind at 2; extra holds the path string and owner the palette.
     */
    public ActionLambda(String path, ScarletPalette cs) {
        this.kind = 2;
        this.extra = path;
        this.owner = cs;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                Candidate candidate = (Candidate) obj;
                int i = KeysService.defaultValue;
                Intrinsics.checkNotNullParameter(candidate, "it");
                String str = (String) extra;
                KeysService service = (KeysService) owner;
                service.getClass();
                // Returns the candidate's word in the case pattern of the query held in extra.
                return service.matchCase(str, candidate.word);
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                boolean boolValue = bool;
                KeyboardPrefs prefs = (KeyboardPrefs) owner;
                // The preference is written with apply, so the write is asynchronous. The value is
                // then mirrored into the state held in extra.
                prefs.prefs.edit().putBoolean("bubble", boolValue).apply();
                MutableState state = (MutableState) extra;
                state.setValue(bool);
                return unit;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(obj, "$this$drawWithCache");
                // Both the path scale and the stroke use the float stored in the high 32 bits of
                // ((CacheDrawScope) obj).getSize(). The stroke value is that float times 1.7 over
                // 24, so 48 gives 3.4.
                AndroidPath outline = new AndroidPath(KeywardScreens.iconPath((String) extra, Float.intBitsToFloat((int) (((CacheDrawScope) obj).getSize() >> 32))));
                Stroke stroke = new Stroke((Float.intBitsToFloat((int) (((CacheDrawScope) obj).getSize() >> 32)) * 1.7f) / 24.0f, 0.0f, 1, 1, 18);
                return ((CacheDrawScope) obj).onDrawBehind(new EffectHandler(outline, (ScarletPalette) owner, stroke, 1));
            }
            default: {
                // Any kind other than 0, 1 or 2 falls here. The string goes into owner's state,
                // and extra's state is set to null.
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                MutableState state = (MutableState) owner;
                state.setValue(str);
                MutableState state2 = (MutableState) extra;
                state2.setValue(null);
                return unit;
            }
        }
    }
}
