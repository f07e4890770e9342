package app.listing2

/**
 * The kind of page an entity page shows. Kept by name in EntityPageExtras' parcel.
 */
enum class EntityType {
    GENRE,
    COLLECTION,
    CATEGORY,
    LOCATION,
    VENUE,
}
