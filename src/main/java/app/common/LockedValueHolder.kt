package app.common

// A value guarded by lock.
class LockedValueHolder(@JvmField var value: Any? = null) {
    @JvmField
    val lock = Any()
}
