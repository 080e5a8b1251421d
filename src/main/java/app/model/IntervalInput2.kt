/*
 * Pairs two Instants, and toString prints the name without the trailing 2.
 */
package app.model

import kotlinx.datetime.Instant

public data class IntervalInput2(
    public val from: Instant,
    public val to: Instant,
) {
    override fun toString(): String = "IntervalInput(from=$from, to=$to)"
}
