package account.following

import app.listing2.GenreTag2

/**
 * Zero-argument click action that calls [onItemClick] with the slug of [item].
 */
internal class ItemClickAction(
    private val onItemClick: (String) -> Unit,
    private val item: GenreTag2,
) : () -> Unit {
    override fun invoke() {
        // Passes the slug, not the id or display name.
        onItemClick(item.genreSlug)
    }
}
