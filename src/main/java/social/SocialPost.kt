package social

import com.dallaza.android.core.model.id.ID

import java.time.OffsetDateTime

/**
 * Social post
 */
data class SocialPost(
    /** Post id. */
    val id: ID,
    /** Content of the post. */
    val message: String,
    /** Creation date and time of the post. */
    val createdAt: OffsetDateTime,
    /** Publication date and time. */
    val publishedAt: OffsetDateTime?,
    /** Latest update date and time of the post. */
    val updatedAt: OffsetDateTime?,
    /** Owner information */
    val owner: Owner,
    /** Reactions on this post. */
    val reactions: List<Reaction>
)
{
    /**
     * Author shown with a post; name is always set, while avatar and link may be null.
     */
    data class Owner(
        /** Url of the (profile) avatar. */
        val avatarUrl: String?,
        /** Name of the user. */
        val name: String,
        /** Url referencing to the user. */
        val url: String?
    )
}
