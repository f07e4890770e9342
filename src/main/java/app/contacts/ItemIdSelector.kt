/*
 * Maps a FriendItem to its id string so each row can be keyed.
 */
package app.contacts

internal class ItemIdSelector : Function1<FriendItem, String> {
    override fun invoke(p1: FriendItem): String {
        return p1.id
    }
}
