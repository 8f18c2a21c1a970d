package sizing

/** A measured width and height in pixels; 0 or less means not known yet. */
class ViewSize(@JvmField val width: Int, @JvmField val height: Int)
