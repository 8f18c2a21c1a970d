package app.calculator.functions

/**
 * The number base and scale the converter works in. Base codes: 0 decimal, 1 binary, 2 hex,
 * 3 octal; scale is the number of fraction digits kept.
 */
class ConverterState {
    @JvmField
    var base: Int = 0

    @JvmField
    var scale: Int = 10
}
