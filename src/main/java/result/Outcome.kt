package result

/**
 * How a call that returns nothing ended: [Idle] when it went through, [Failure] with its cause
 * otherwise.
 */
sealed class Outcome {

    data object Idle : Outcome()

    data class Failure(val cause: Exception) : Outcome()
}
