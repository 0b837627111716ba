package dates

/** Other name of kotlin.Pair as a range of dates: its first and last day, in epoch milliseconds. */
typealias DateRange = Pair<Long, Long>
