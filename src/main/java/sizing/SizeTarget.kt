package sizing

/** The size an image request loads for, taken from its view once measured. */
class SizeTarget {
    @JvmField
    var widthOfView = 0

    @JvmField
    var heightOfView = 0
}
