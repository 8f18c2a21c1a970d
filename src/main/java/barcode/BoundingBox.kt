package barcode

/** The rows a barcode column spans, from h to i inclusive. */
class BoundingBox(@JvmField val h: Int, @JvmField val i: Int) {
    constructor(other: BoundingBox) : this(other.h, other.i)
}
