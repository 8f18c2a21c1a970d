// Stands in for the FloatingX library's FxGravity (com.petterp.floatingx, not served): where a floating window starts.
package com.petterp.floatingx.assist;

public enum FxGravity {
    DEFAULT
}
