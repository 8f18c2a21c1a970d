package app.calculator.functions

/**
 * The number base and scale the converter works in (base codes: 0 decimal, 1 binary, 2 hex,
 * 3 octal; scale is the number of fraction digits kept), and the conversion the unit converter
 * shows: the input, the two units and the two values. The calculator page also records its state
 * here (MainFragmentInitTask): type, activity, tag, input and whether angles are in degrees (dir).
 */
class ConverterState {
    @JvmField
    var base: Int = 0

    @JvmField
    var scale: Int = 10

    @JvmField
    var input: String? = null

    @JvmField
    var fromUnit: String? = null

    @JvmField
    var toUnit: String? = null

    @JvmField
    var fromValue: String? = null

    @JvmField
    var toValue: String? = null

    @JvmField
    var type: Int = 0

    @JvmField
    var activity: String? = null

    @JvmField
    var dir: Boolean = true

    @JvmField
    var tag: String? = null
}
