/*
 * The suppressions let this class extend Kotlin's internal PlatformImplementations, supplying a
 * thread-local random and named-group lookup through java.util.regex.Matcher.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package regex.impl

import java.util.regex.MatchResult
import java.util.regex.Matcher
import kotlin.random.Random

internal open class RegexPlatformSupport : kotlin.internal.PlatformImplementations() {
    override fun defaultPlatformRandom(): Random = kotlin.random.jdk8.PlatformThreadLocalRandom()

    override fun getMatchResultNamedGroup(matchResult: MatchResult, name: String): MatchGroup? {
        val matcher = matchResult as? Matcher
            ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
        // A group that took no part in the match has start and end of -1, so last is -2 and null
        // is returned. For start 3 and end 6, the range is 3..5.
        val range = IntRange(matcher.start(name), matcher.end(name) - 1)
        return if (range.last >= 0) MatchGroup(matcher.group(name), range) else null
    }

}
