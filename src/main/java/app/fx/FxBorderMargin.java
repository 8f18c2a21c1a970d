/*
 * Value type for a margin whose four sides are all zero. It has no fields, so any two instances
 * are equal, hashCode is a constant and toString always reports 0.0 for every side.
 */
package app.fx;

public final class FxBorderMargin {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FxBorderMargin)) {
            return false;
        }
        FxBorderMargin fxBorderMargin = (FxBorderMargin) obj;
        // Every test compares constant zeros, so equals returns true for any FxBorderMargin
        // argument.
        if (!Float.valueOf(0.0f).equals(Float.valueOf(0.0f))) {
            return false;
        }
        if (!Float.valueOf(0.0f).equals(0.0f)) {
            return false;
        }
        if (!Float.valueOf(0.0f).equals(0.0f)) {
            return false;
        }
        if (Float.valueOf(0.0f).equals(Float.valueOf(0.0f))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f) + (Float.hashCode(0.0f) + (Float.hashCode(0.0f) + Float.hashCode(0.0f) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "FxBorderMargin(t=0.0, l=0.0, b=0.0, r=0.0)";
    }
}
