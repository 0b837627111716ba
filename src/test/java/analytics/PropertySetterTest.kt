/*
 * Checks that the property setter hands each value to every tracker in the hub, in the order the
 * trackers were added. The fourth argument picks the call: true sends the value through addString,
 * false through addSetting.
 */
package analytics

import org.junit.Assert.assertEquals
import org.junit.Test

class PropertySetterTest {
    @Test
    fun aUserPropertyGoesToEveryTrackerAsAStringAndASettingAsASetting() {
        val calls = mutableListOf<String>()
        val hub = AnalyticsHub()
        repeat(2) { n ->
            hub.trackers.add(object : Tracker {
                override fun addString(value: Any?, key: String) { calls += "$n string $key=$value" }
                override fun addSetting(value: Any?, key: String) { calls += "$n setting $key=$value" }
            })
        }
        val setter = PropertySetter(hub)
        // Each call reaches both trackers before the next call starts, so the log is grouped by
        // call rather than by tracker.
        setter.invoke("companyId", "42", null, true)
        setter.invoke("theme", "dark", null, false)
        assertEquals(listOf("0 string companyId=42", "1 string companyId=42", "0 setting theme=dark", "1 setting theme=dark"), calls)
    }
}
