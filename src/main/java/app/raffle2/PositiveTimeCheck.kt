package app.raffle2

/** Thin wrapper to represent positivity of time */
class PositiveTimeCheck(private val seconds: Int) {
    /**
     * Zero counts as positive, so a count that reaches 0 still passes.
     */
    fun isPositive(): Boolean = seconds >= 0
}
