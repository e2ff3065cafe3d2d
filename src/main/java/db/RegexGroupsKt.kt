package db

import kotlin.text.MatchGroup
import kotlin.text.MatchGroupCollection
import kotlin.text.MatchNamedGroupCollection

/**
 * Returns a group with the specified [name].
 *
 * @throws UnsupportedOperationException if backing implementation doesn't support groups by name.
 */
@SinceKotlin("1.2")
public fun MatchGroupCollection.findNamedGroup(name: String): MatchGroup? =
        (this as? MatchNamedGroupCollection ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")).get(name)
