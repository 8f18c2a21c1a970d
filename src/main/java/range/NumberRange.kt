package range

// An integer range first..last taken in steps of step.
class NumberRange(@JvmField val first: Int, @JvmField val last: Int, @JvmField val step: Int) {
    override fun toString(): String = if (step == 1) "$first..$last" else "$first..$last step $step"
}
