/*
 * One-argument callback used in two roles, chosen by kind. Kind 0 is a DisposableEffect body: it
 * adds a WordsScreenCloser observer, built from the activity and state, to the owner's lifecycle.
 * It then returns an ObserverRemoval holding the owner and that observer. Other kinds draw behind
 * content with the palette's outline color, using the owner and state slots as drawing arguments.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.lifecycle.LifecycleOwner;

import app.theme.ScarletPalette;

import com.ixsaro.keys.SettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EffectHandler implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object activity;
    public final Object state;

    /**
     * Slot types depend on kind. For kind 0, owner, activity and state are LifecycleOwner, SettingsActivity
     * and MutableState. For other kinds they are AndroidPath, ScarletPalette and Stroke.
     */
    public EffectHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.activity = obj2;
        this.state = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                // Observe the owner's lifecycle until the effect is disposed.
                WordsScreenCloser observer = new WordsScreenCloser(1, (SettingsActivity) this.activity, (MutableState) this.state);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.owner;
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new ObserverRemoval(2, lifecycleOwner, observer);
            }
            default: {
                DrawScope drawScope = (DrawScope) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawBehind");
                long color = ColorKt.Color(((ScarletPalette) this.activity).soft);
                drawScope.drawPath((AndroidPath) this.owner, color, (Stroke) this.state, 52);
                return Unit.INSTANCE;
            }
        }
    }
}
