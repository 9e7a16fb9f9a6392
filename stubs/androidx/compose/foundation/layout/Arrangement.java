// Stand-in for androidx.compose.foundation.layout.Arrangement (Start, Top, spacedBy); arrangements are accepted and ignored by the
// stand-in layout.
package androidx.compose.foundation.layout;

public final class Arrangement {
    public static final Horizontal Start = new Horizontal() {
    };
    public static final Vertical Top = new Vertical() {
    };

    public static HorizontalOrVertical spacedBy(float space) {
        return new HorizontalOrVertical() {
        };
    }

    public interface Horizontal {
    }

    public interface Vertical {
    }

    public interface HorizontalOrVertical extends Horizontal, Vertical {
    }
}
