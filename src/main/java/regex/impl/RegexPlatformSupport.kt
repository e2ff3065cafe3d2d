package regex.impl

import java.util.regex.MatchResult
import java.util.regex.Matcher
import kotlin.random.Random

internal open class RegexPlatformSupport : ra.a_2() {
    override fun b(): Random = ab.a_2()

    override fun c(matchResult: MatchResult, name: String): MatchGroup? {
        // Only a Matcher can look up a group by name; any other MatchResult throws.
        val matcher = matchResult as? Matcher
            ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")
        // end is exclusive. An unmatched group gives start and end of -1, so last is -2 and null
        // is returned.
        val range = IntRange(matcher.start(name), matcher.end(name) - 1)
        return if (range.last >= 0) MatchGroup(matcher.group(name), range) else null
    }

}
