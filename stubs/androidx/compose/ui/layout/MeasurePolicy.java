// Stand-in for androidx.compose.ui.layout.MeasurePolicy: the stand-in tree does no layout and keeps only the policy's kind for
// printing.
package androidx.compose.ui.layout;

public class MeasurePolicy {
    public final String name;

    public MeasurePolicy(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
