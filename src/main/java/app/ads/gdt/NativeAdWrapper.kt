package app.ads.gdt

/** A GDT native ad adapter as the media dispatcher logs it: tag names it in the log. */
open class NativeAdWrapper {
    @JvmField
    var tag: String = "NativeAdWrapper"
}
