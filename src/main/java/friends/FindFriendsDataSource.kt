package friends

/**
 * Source of the device's contacts for the find-friends flow. ContactsViewModel takes one in its
 * constructor; no caller in the build reads from it yet, so it declares no members.
 */
interface FindFriendsDataSource
