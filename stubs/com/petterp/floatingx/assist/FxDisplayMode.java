// Stands in for the FloatingX library's FxDisplayMode (com.petterp.floatingx, not served): how a floating window reacts to touch.
package com.petterp.floatingx.assist;

public enum FxDisplayMode {
    Normal
}
