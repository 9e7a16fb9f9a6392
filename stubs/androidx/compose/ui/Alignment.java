// Stand-in for Alignment's values TopStart, Center, Top and CenterVertically; accepted and ignored
// by the stand-in layout.
package androidx.compose.ui;

public interface Alignment {
    Alignment TopStart = new Alignment() {
    };
    Alignment Center = new Alignment() {
    };
    Vertical Top = new Vertical() {
    };
    Vertical CenterVertically = new Vertical() {
    };

    interface Vertical {
    }
}
