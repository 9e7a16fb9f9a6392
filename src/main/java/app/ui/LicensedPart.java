/*
 * Immutable value holding a name, a license and an asset path, with equality, hashing and a text
 * form all built from those three fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class LicensedPart {
    public final String name;
    public final String license;
    public final String asset;

    public LicensedPart(String name, String license, String asset) {
        this.name = name;
        this.license = license;
        this.asset = asset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicensedPart)) {
            return false;
        }
        LicensedPart part = (LicensedPart) other;
        if (!Intrinsics.areEqual(this.name, part.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.license, part.license)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.asset, part.asset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The three field hashes are combined with multiplier 31, so parts that are equal under
        // equals hash alike.
        return ((this.name.hashCode() * 31) + this.license.hashCode()) * 31 + this.asset.hashCode();
    }

    @Override
    public final String toString() {
        return "Part(name=" + this.name + ", license=" + this.license + ", asset=" + this.asset + ")";
    }
}
