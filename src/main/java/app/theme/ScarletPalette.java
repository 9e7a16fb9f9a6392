/*
 * Immutable value holding a dark flag and fourteen int values with alpha in the top byte, as
 * Palettes builds them. Two instances are equal only when all fifteen fields match, and hashCode
 * is derived from the same fields, so equal palettes always hash alike.
 */
package app.theme;

public final class ScarletPalette {

    public final boolean dark;

    public final int bg;
    public final int surface;
    public final int raised;
    public final int pressed;

    public final int text;
    public final int soft;
    public final int faint;
    public final int line;

    public final int scarlet;
    public final int scarletWash;
    public final int scarletEdge;

    public final int teal;
    public final int tealWash;
    public final int tealEdge;

    /**
     * All fourteen int parameters share one type, so argument order is the only thing tying a
     * value to its field; a swapped pair still compiles and silently lands in the wrong field.
     */
    public ScarletPalette(
            boolean dark,
            int bg, int surface, int raised, int pressed,
            int text, int soft, int faint, int line,
            int scarlet, int scarletWash, int scarletEdge,
            int teal, int tealWash, int tealEdge
    ) {
        this.dark = dark;
        this.bg = bg; this.surface = surface; this.raised = raised; this.pressed = pressed;
        this.text = text; this.soft = soft; this.faint = faint; this.line = line;
        this.scarlet = scarlet; this.scarletWash = scarletWash; this.scarletEdge = scarletEdge;
        this.teal = teal; this.tealWash = tealWash; this.tealEdge = tealEdge;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ScarletPalette)) return false;
        ScarletPalette other = (ScarletPalette) o;
        // Ints are compared with ==, so two palettes that differ only in their alpha bits are
        // unequal.
        return dark == other.dark
                && bg == other.bg && surface == other.surface && raised == other.raised
                && pressed == other.pressed && text == other.text && soft == other.soft
                && faint == other.faint && line == other.line && scarlet == other.scarlet
                && scarletWash == other.scarletWash && scarletEdge == other.scarletEdge
                && teal == other.teal && tealWash == other.tealWash && tealEdge == other.tealEdge;
    }

    @Override
    public int hashCode() {
        // Starts from Boolean.hashCode(dark), which is 1231 for true and 1237 for false. For each
        // int field in declaration order it multiplies by 31 and adds the field, and overflow
        // simply wraps.
        int result = Boolean.hashCode(dark);
        result = 31 * result + bg;
        result = 31 * result + surface;
        result = 31 * result + raised;
        result = 31 * result + pressed;
        result = 31 * result + text;
        result = 31 * result + soft;
        result = 31 * result + faint;
        result = 31 * result + line;
        result = 31 * result + scarlet;
        result = 31 * result + scarletWash;
        result = 31 * result + scarletEdge;
        result = 31 * result + teal;
        result = 31 * result + tealWash;
        result = 31 * result + tealEdge;
        return result;
    }

    @Override
    public String toString() {
        // Ints print as signed decimals, so any value with alpha 255 appears here as a negative
        // number.
        return "ScarletPalette(dark=" + dark + ", bg=" + bg + ", surface=" + surface + ", raised=" + raised + ", pressed=" + pressed
                + ", text=" + text + ", soft=" + soft + ", faint=" + faint + ", line=" + line + ", scarlet=" + scarlet + ", scarletWash="
                + scarletWash + ", scarletEdge=" + scarletEdge + ", teal=" + teal + ", tealWash=" + tealWash + ", tealEdge=" + tealEdge + ")";
    }

}
