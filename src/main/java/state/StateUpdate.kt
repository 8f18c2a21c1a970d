package state

// An update posted for a record; holder.state is the record it applies to.
class StateUpdate(@JvmField val holder: Holder) {
    class Holder(@JvmField val state: Any?)
}
