/*
 * Mutable holder for minimum and maximum width and height, all starting at 0. equals, hashCode and
 * toString are value-based over the four fields, in the order minW, maxW, minH, maxH.
 */
package app.fx;

public final class FxBoundaryConfig {
    public float minW;
    public float maxW;
    public float minH;
    public float maxH;
    public FxBoundaryConfig() {
        this.minW = 0.0f;
        this.maxW = 0.0f;
        this.minH = 0.0f;
        this.maxH = 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FxBoundaryConfig)) {
            return false;
        }
        FxBoundaryConfig fxBoundaryConfig = (FxBoundaryConfig) obj;
        // Boxed Float.equals compares bit patterns, so NaN equals NaN and 0.0f differs from -0.0f,
        // unlike ==. This keeps equals consistent with Float.hashCode.
        if (!Float.valueOf(this.minW).equals(Float.valueOf(fxBoundaryConfig.minW))) {
            return false;
        }
        if (!Float.valueOf(this.maxW).equals(Float.valueOf(fxBoundaryConfig.maxW))) {
            return false;
        }
        if (!Float.valueOf(this.minH).equals(Float.valueOf(fxBoundaryConfig.minH))) {
            return false;
        }
        if (Float.valueOf(this.maxH).equals(Float.valueOf(fxBoundaryConfig.maxH))) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds with multiplier 31: ((minW*31 + maxW)*31 + minH)*31 + maxH over the float hash
        // codes, so a fresh all-zero instance hashes to 0.
        return Float.hashCode(this.maxH) + (Float.hashCode(this.minH) + (Float.hashCode(this.maxW) + Float.hashCode(this.minW) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // A fresh instance prints as FxBoundaryConfig(minW=0.0, maxW=0.0, minH=0.0, maxH=0.0).
        float minW = this.minW;
        float maxW = this.maxW;
        float minH = this.minH;
        float maxH = this.maxH;
        StringBuilder sb = new StringBuilder("FxBoundaryConfig(minW=");
        sb.append(minW);
        sb.append(", maxW=");
        sb.append(maxW);
        sb.append(", minH=");
        sb.append(minH);
        sb.append(", maxH=");
        sb.append(maxH);
        sb.append(')');
        return sb.toString();
    }
}
