package app.follow

import com.dallaza.android.core.model.id.ID

/**
 * Something that can be followed: an artist, an event or an organizer brand.
 */
interface FollowTarget {
    /**
     * The constructor id is not stored; each data subclass's own id drives equality.
     */
    sealed class Item(id: ID) {
        abstract val id: ID

        data class Artist(override val id: ID) : Item(id)
        data class Event(override val id: ID) : Item(id)
        data class OrganizerBrand(override val id: ID) : Item(id)
    }
}
