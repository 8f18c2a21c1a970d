package state

/** Holds a state number. */
class StateHolder(@JvmField var state: Int)
