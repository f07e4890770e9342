/*
 * Holds loading and enabled flags; withLoading returns a changed copy.
 */
package app.event.alerts

data class EltaRioState(
    val isLoading: Boolean,
    val isEnabled: Boolean,
) {
    fun withLoading(isLoading: Boolean) = copy(isLoading = isLoading)
}
