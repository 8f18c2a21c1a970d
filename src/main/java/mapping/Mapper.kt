package mapping

/**
 * Maps one value to another.
 */
interface Mapper {
    fun apply(any: Any?): Any?
}
