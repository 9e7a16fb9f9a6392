/*
 * Immutable description of one adjustable number: its name and group, default, lower and upper
 * bounds, step size and an integer flag. Tunables.setValue snaps a requested value onto the step
 * grid starting at min and passes the result with min and max to RangesKt.coerceIn.
 * Tunables.getValue falls back to defaultValue when no override exists.
 */
package app.theme;

import java.util.Objects;

import kotlin.ranges.RangesKt;

public final class Tunable {

    public final String name;
    public final String group;
    public final float defaultValue;
    public final float min;
    public final float max;
    public final float step;
    public final boolean isInt;

    public Tunable(String name, String group, float defaultValue,
                   float min, float max, float step, boolean isInt) {
        this.name = name;
        this.group = group;
        this.defaultValue = defaultValue;
        this.min = min;
        this.max = max;
        this.step = step;
        this.isInt = isInt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Tunable)) return false;
        Tunable other = (Tunable) o;
        // Floats go through Float.compare, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches Float.hashCode below.
        return Objects.equals(name, other.name)
                && Objects.equals(group, other.group)
                && Float.compare(defaultValue, other.defaultValue) == 0
                && Float.compare(min, other.min) == 0
                && Float.compare(max, other.max) == 0
                && Float.compare(step, other.step) == 0
                && isInt == other.isInt;
    }

    @Override
    public int hashCode() {
        // name and group must be non-null here, even though equals accepts nulls.
        int result = name.hashCode();
        result = 31 * result + group.hashCode();
        result = 31 * result + Float.hashCode(defaultValue);
        result = 31 * result + Float.hashCode(min);
        result = 31 * result + Float.hashCode(max);
        result = 31 * result + Float.hashCode(step);
        result = 31 * result + Boolean.hashCode(isInt);
        return result;
    }

    @Override
    public String toString() {
        return "Tunable(name=" + name + ", group=" + group + ", default=" + defaultValue + ", min=" + min + ", max=" + max + ", step=" + step
                + ", isInt=" + isInt + ")";
    }

}
