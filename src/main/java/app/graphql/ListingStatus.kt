package app.graphql

/**
 * The GraphQL enum ListingStatus under the name most callers import; its values are in
 * ListingStatus2, which the ListingStatus adapter reads and writes.
 */
typealias ListingStatus = ListingStatus2
