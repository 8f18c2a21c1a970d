// Stands in for the FloatingX library's FxScopeType (com.petterp.floatingx, not served): where a floating window lives (inside the app's activities or as a system window).
package com.petterp.floatingx.assist;

public enum FxScopeType {
    APP, SYSTEM
}
