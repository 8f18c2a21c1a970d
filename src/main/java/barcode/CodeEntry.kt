package barcode

/** A codeword found in a barcode column: its row number and value. */
class CodeEntry(@JvmField val row: Int, @JvmField val value: Int)
