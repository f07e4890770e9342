/*
 * Represents loading as pending, or failed with its exception.
 */
package outcome

sealed class LoadResult {
  object Pending : LoadResult()
  data class Error(
    val error: Exception
  ) : LoadResult()
}
