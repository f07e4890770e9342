/*
 * Carries a public id string on success, or the exception on failure.
 */
package outcome

sealed interface PublicIdResult {
  data class Success(
    val publicId: String
  ): PublicIdResult
  data class Error(
    val cause: Exception
  ) : PublicIdResult
}
