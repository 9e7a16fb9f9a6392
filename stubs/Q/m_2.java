// Stand-in for androidx.compose.ui.Modifier.Companion under its minified name (a = the empty modifier).
package Q;

public final class m_2 implements p_2 {
    public static final m_2 a = new m_2();
}
