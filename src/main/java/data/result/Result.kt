/*
 * Outcome of a load: either a page of events with user details, or an exception.
 */
package data.result

sealed class Result {
    data class Success(val events: List<*>, val nextPageToken: String?, val userIsViewer: Boolean, val userName: String?) : Result()
    data class Error(val cause: Exception) : Result()
}
