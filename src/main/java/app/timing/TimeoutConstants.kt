/*
 * Two private 5000 ms (five second) constants, visible only within this file.
 */
package app.timing

private const val timeoutMillis = 5000L

private const val intervalMillis = 5000L
