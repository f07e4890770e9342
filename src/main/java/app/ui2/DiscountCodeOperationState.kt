/*
 * Holds a loading flag and an optional last Result. The defaults mean idle with no outcome.
 */
package app.ui2

data class DiscountCodeOperationState(
    val isLoading: Boolean = false,
    val lastOutcome: Result<Unit>? = null
)
