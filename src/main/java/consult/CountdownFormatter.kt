package consult

import java.util.Locale

/**
 * Formats a consult's remaining time, given in seconds, as hours:minutes:seconds (e.g. 3725 → "01:02:05").
 */
object CountdownFormatter {
    fun format(seconds: Long): String {
        val total = if (seconds < 0) 0 else seconds
        return String.format(Locale.US, "%02d:%02d:%02d", total / 3600, total % 3600 / 60, total % 60)
    }
}
