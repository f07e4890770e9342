package app.citypicker

import n4.a0_2

/**
 * Shared callback where lambdaId 0 is a no-op and any other id casts value.
 */
private class LocationLambdas(
    @JvmField val lambdaId: Int,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (lambdaId) {
            // Ignores the ID it receives
            0 -> Unit
            // navOptions builder block: turns the option flag on
            else -> (value as a0_2).c = true
        }
    }
}
