// Stand-in for androidx.compose.foundation.selection's selectableGroup semantics block under a minified name (e); sets nothing the stand-in tree shows.
package u;

public final class a_2 {
    public static final kotlin.jvm.functions.Function1 e = receiver -> kotlin.Unit.INSTANCE;
}
