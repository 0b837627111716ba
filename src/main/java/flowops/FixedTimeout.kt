package flowops

/** The same timeout, [timeoutMillis], for every value. [classId] picks the role; 0 is this one. */
class FixedTimeout(private val timeoutMillis: Long, private val classId: Int) : (Any?) -> Long {
    override fun invoke(value: Any?): Long = timeoutMillis
}
