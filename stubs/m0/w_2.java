// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its minified name: the stand-in tree does no layout and keeps only the policy's kind for printing.
package m0;

public class w_2 {
    public final String name;

    public w_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
