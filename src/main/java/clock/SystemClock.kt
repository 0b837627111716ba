package clock

/** The device's wall clock. */
class SystemClock {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
