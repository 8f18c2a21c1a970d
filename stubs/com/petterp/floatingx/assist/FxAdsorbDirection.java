// Stands in for the FloatingX library's FxAdsorbDirection (com.petterp.floatingx, not served): which edges a floating window snaps to.
package com.petterp.floatingx.assist;

public enum FxAdsorbDirection {
    LEFT_OR_RIGHT
}
