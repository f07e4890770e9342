/*
 * Distinguishes a cancelled operation from one that failed with an exception.
 */
package outcome

sealed class ExceptionResult {
  object Cancelled: ExceptionResult()

  data class Error(
    val cause: Exception
  ): ExceptionResult()
}
