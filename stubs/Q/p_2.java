// Stand-in for androidx.compose.ui.Modifier under its minified name (d = then); a chain of plain elements the stand-in node tree keeps.
package Q;

public interface p_2 {
    default p_2 d(p_2 other) {
        if (other == m_2.a) {
            return this;
        }
        return this == m_2.a ? other : new androidx.compose.ui.CombinedModifier(this, other);
    }
}
