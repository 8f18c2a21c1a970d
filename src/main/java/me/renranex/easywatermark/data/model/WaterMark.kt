package me.renranex.easywatermark.data.model

/** The watermark being edited; enableBounds shows the outline of the text (a debug aid). */
data class WaterMark(val enableBounds: Boolean = false)
