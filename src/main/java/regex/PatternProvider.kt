package regex

import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

/**
 * Compiles each regular expression once and hands out the compiled pattern after that.
 */
class PatternProvider {
    private val patterns = ConcurrentHashMap<String, Pattern>()

    fun patternFor(regex: String): Pattern = patterns.getOrPut(regex) { Pattern.compile(regex) }
}
