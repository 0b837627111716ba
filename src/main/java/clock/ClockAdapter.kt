package clock

/** The time source that repositories read, handing on to [clock]. */
class ClockAdapter(private val clock: SystemClock) {
    fun currentTimeMillis(): Long = clock.currentTimeMillis()
}
