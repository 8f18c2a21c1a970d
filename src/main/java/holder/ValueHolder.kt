package holder

// Holds one value for a callback posted later.
class ValueHolder(@JvmField val value: Any?)
