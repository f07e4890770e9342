/*
 * Search outcome: a results page with optional next-page token and query, or an exception.
 */
package app.result5

sealed interface SearchResult {
    data class Success(
        val results: ArrayList<*>,
        val nextPageToken: String?,
        val query: String,
    ) : SearchResult
    data class Error(val cause: Exception) : SearchResult
}
