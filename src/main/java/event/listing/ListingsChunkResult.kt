/*
 * Either a ListingsChunk on success or the exception on failure.
 */
package event.listing

sealed class ListingsChunkResult {
    data class Success(val listingsChunk: ListingsChunk) : ListingsChunkResult()
    data class Error(val error: Exception) : ListingsChunkResult()
}
