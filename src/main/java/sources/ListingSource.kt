package sources

/**
 * Where a listing page is opened from. ListingIntentFactory sends the name to the theming proxy
 * (which reads it back with valueOf) and the value to the listing screen as its "source" argument.
 */
enum class ListingSource(val value: String) {
    Listing("Listing"),
    OwnSaleListing("OwnSaleListing"),
    Notification("Notification"),
    Deeplink("Deeplink"),
}
