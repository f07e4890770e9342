package result

/**
 * Whether the user has agreed to the latest terms and privacy policy, or why that could not be
 * learnt.
 */
sealed class Result {

    data class Success(val hasAgreed: Boolean) : Result()

    data class Error(val cause: Exception) : Result()
}
