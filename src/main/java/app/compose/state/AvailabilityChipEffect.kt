/*
 * Suspending wrapper that invokes the given callback once, immediately.
 */
package app.compose.state

internal suspend fun AvailabilityChipEffect(onClick: Function0<Unit>) {
    onClick()
}
