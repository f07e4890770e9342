/*
 * Success reports token presence and a nullable authentication URL, and failure holds any
 * Throwable.
 */
package outcome

sealed class TokenResult {
  data class Success(
    val hasToken: Boolean,
    val authenticationUrl: String?
  ): TokenResult()
  data class Error(val error: Throwable): TokenResult()
}
