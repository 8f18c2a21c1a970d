/*
 * Supplies random numbers by delegating every call to ThreadLocalRandom.current(), so each thread
 * uses its own generator and no instance state is shared or locked. Bounds follow
 * ThreadLocalRandom: until is exclusive, and an empty range such as nextInt(5, 5) throws
 * IllegalArgumentException.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import kotlin.random.a_2

class ThreadLocalRandomSource : a_2(0) {

    override val impl: Random
        get() {
            val current: Random = ThreadLocalRandom.current()
            return current
        }

    public override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    public override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    public override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    public override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }
}
