/*
 * Describes one key of the layout: its text, kind, width weight and optional alternate text. Specs
 * compare and hash by value. The constructor takes a bit mask, and each set bit replaces the
 * matching argument with a default.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class KeySpec {
    public final String label;
    public final KeyType type;
    public final float weight;
    public final String alt;

    // Bits of mask select defaults: 2 for type, 4 for weight, 8 for alt.
    public KeySpec(String label, KeyType type, float weight, String alt, int mask) {
        // Each mask bit is tested on its own. For example, mask 6 gives type CHAR and weight 1.0
        // but keeps the given alt, and mask 0 keeps every argument.
        KeyType resolvedType = (mask & 2) != 0 ? KeyType.CHAR : type;
        float resolvedWeight = (mask & 4) != 0 ? 1.0F : weight;
        String resolvedAlt = (mask & 8) != 0 ? (String) null : alt;
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.type = resolvedType;
        this.weight = resolvedWeight;
        this.alt = resolvedAlt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeySpec)) return false;
        KeySpec spec = (KeySpec) other;
        String otherLabel = spec.label;
        if (!Intrinsics.areEqual(this.label, otherLabel)) return false;
        if (this.type != spec.type) return false;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        if (Float.compare(this.weight, spec.weight) != 0) return false;
        if (!Intrinsics.areEqual(this.alt, spec.alt)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.label.hashCode() * 31;
        int typeHash = (this.type.hashCode() + h) * 31;
        int result = (Float.hashCode(this.weight) + typeHash) * 31;
        String altText = this.alt;
        // A null alt adds 0, so specs without an alt still hash.
        int altHash = altText == null ? 0 : altText.hashCode();
        return result + altHash;
    }

    @Override
    public final String toString() {
        return "Key(label=" + this.label + ", type=" + this.type + ", weight=" + this.weight + ", alt=" + this.alt + ")";
    }
}
