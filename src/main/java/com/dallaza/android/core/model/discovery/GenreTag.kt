/*
 * A parcelable genre tag with an id, a name, optional display text, assets, highlighted events and
 * artists. Only selected is mutable; it defaults to false and can be changed in place.
 */
package com.dallaza.android.core.model.discovery

import android.os.Parcelable
import androidx.annotation.Keep
import com.dallaza.android.core.model.artist.Artist
import com.dallaza.android.core.model.event.Event
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GenreTag(
    val id: String,
    val name: String,
    val displayName: String?,
    val subtitle: String?,
    val type: String?,
    val theme: String?,
    val assets: List<TagAsset>?,
    val highlightedEvents: List<Event>?,
    val artists: List<Artist>?,
    val isHighlighted: Boolean,
    var selected: Boolean = false
) : Parcelable
