package app.coroutines

import java.util.concurrent.CancellationException
import kotlin.SinceKotlin

/**
 * Creates a cancellation exception with a given [message] and [cause].
 */
@Suppress("NOTHING_TO_INLINE")
@SinceKotlin("1.4")
private inline fun newCancellationException(message: String, cause: Throwable): CancellationException =
    CancellationException(message).also { it.initCause(cause) }

/**
 * Creates a cancellation exception based on the given [cause], using its string form as the message.
 */
@Suppress("NOTHING_TO_INLINE")
@SinceKotlin("1.4")
private inline fun newCancellationException(cause: Throwable?): CancellationException =
    CancellationException(cause?.toString()).also { it.initCause(cause) }

/**
 * The body is empty, so calling this has no effect and returns Unit. The two builders above are
 * private to this file.
 */
@SinceKotlin("1.4")
fun noOp() {
}
