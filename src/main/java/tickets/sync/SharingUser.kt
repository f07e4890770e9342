/*
 * Data class for a user's display details; name and avatar may each be null.
 */
package tickets.sync

data class SharingUser(
    val name: String?,
    val avatar: String?,
)
