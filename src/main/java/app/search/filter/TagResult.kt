/*
 * Outcome of loading one genre tag: either the tag or the exception.
 */
package app.search.filter

import app.listing2.GenreTag as GenreTag2

sealed class TagResult {
    data class Success(
        val tag: GenreTag2,
    ) : TagResult()

    data class Error(val error: Exception) : TagResult()
}
