/*
 * Holds two private millisecond timeouts: five seconds and twenty seconds.
 */
package config

object TimeoutConfig {

    private const val shortTimeoutMillis = 5000L

    private const val longTimeoutMillis = 20000L
}
