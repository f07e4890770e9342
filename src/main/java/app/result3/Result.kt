/*
 * Either idle or an error carrying the exception behind it.
 */
package app.result3

sealed class Result {
    object Idle : Result()

    data class Error(val cause: Exception) : Result()
}
