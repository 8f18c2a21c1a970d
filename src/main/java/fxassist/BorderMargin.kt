package fxassist

/** Margins in pixels that keep a floating window off the screen's edges. */
class BorderMargin(
    var left: Float = 0f,
    var top: Float = 0f,
    var right: Float = 0f,
    var bottom: Float = 0f,
)
