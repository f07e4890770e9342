/*
 * Turns a genre-tag fragment into the listing GenreTag model. The enum type and theme become their
 * names, and each asset keeps its url and path. Fields the fragment lacks start as empty lists,
 * and selected starts as false.
 */
package app.event.mapper

import app.listing2.GenreTag as GenreTag2
import app.listing2.TagAsset
import app.listing2.TagUrl
import apollo.fragment.GenreTag

internal fun GenreTag.toGenre(): GenreTag2 {
    return GenreTag2(
        id = id,
        name = name,
        slug = slug,
        displayName = displayName,
        subtitle = subtitle,
        type = type.name,
        theme = theme?.name,
        assets = assets.map { TagAsset(url = TagUrl(it.url.url, it.url.path)) },
        highlightedEvents = emptyList(),
        filterConfigs = emptyList(),
        isHighlighted = isHighlighted,
        selected = false,
        artists = emptyList(),
        isFollowedByViewer = isFollowedByViewer,
    )
}
