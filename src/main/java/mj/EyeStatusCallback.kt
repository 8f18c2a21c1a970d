package mj

/** The host of a fluid engine: the canvas screen or the live wallpaper. */
interface EyeStatusCallback
