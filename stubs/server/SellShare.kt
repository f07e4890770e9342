/*
 * The server stand-in's part for a listing's share page (SocialShareImageActivity, see StandInServer.kt).
 * The page's GetListingForSharing reads `listing(id, hash)`, which Checkout.kt answers; the event that answer
 * carries holds its global id and no dates, so an event's dates (EventDateInfo) are read here: the object's own,
 * else those of the event record that its id names. seed-sellshare.json holds a listing of an event with an image
 * (ids "ss-"), which the share page needs to draw its picture.
 */
package server

val sellShareOperations = Operations {
    for (name in listOf("startDate", "endDate", "isStartTimeUnknown", "timeZone")) {
        field("Event", name) { if (parent.containsKey(name)) parent[name] else store.node(parent["id"])?.get(name) }
    }
}
