/*
 * Passes the held link's genreName to the click callback when invoked.
 */
package app.venue.ui

import app.listing2.GenreTag2

class StringClickAction(
    val onClick: (String) -> Unit,
    val link: GenreTag2,
) : () -> Unit {
    override fun invoke() = onClick(link.genreName)
}
