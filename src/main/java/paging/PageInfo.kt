/*
 * Immutable data class holding a next-page flag and a nullable end cursor, with value equality.
 */
package paging

data class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?
)
