package palette

/** Colours of a tube level (the tube view draws its tube in shadow and its bubble in mid). */
class DialPalette(val high: Int, val mid: Int, val low: Int, val shadow: Int, val accent: Int)
