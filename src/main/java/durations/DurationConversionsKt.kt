/*
 * Converts between Kotlin Duration and java.time.Duration through whole seconds plus a nanosecond
 * part. The suppression lets the file use the library-internal InlineOnly annotation and
 * nanosecondsComponent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package durations

import kotlin.internal.InlineOnly
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.toDuration

/**
 * 转换为JDK8的java.time.Duration
 */
@SinceKotlin("1.6")
@WasExperimental(ExperimentalTime::class)
@InlineOnly
private inline fun Duration.toJavaDuration(): java.time.Duration {
    // Example: 1.5 seconds becomes ofSeconds(1, 500000000).
    return java.time.Duration.ofSeconds(inWholeSeconds, nanosecondsComponent.toLong())
}

/**
 * 时间段的JDK8的java.time.Duration转换为kotlin的时间段Duration。
 */
@SinceKotlin("1.6")
@WasExperimental(ExperimentalTime::class)
@InlineOnly
private inline fun java.time.Duration.toKotlinDuration(): Duration {
    return seconds.toDuration(DurationUnit.SECONDS) + nano.toDuration(DurationUnit.NANOSECONDS)
}
