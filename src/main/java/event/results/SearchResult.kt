/*
 * Outcome of a duplicate search: found events plus a strict-match flag, or the exception.
 */
package event.results

internal sealed interface SearchResult {

    data class Success(val results: ArrayList<DuplicateEvent>, val hasStrictMatch: Boolean) : SearchResult
    data class Error(val cause: Exception) : SearchResult
}
