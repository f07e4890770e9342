/*
 * Suspending wrapper that calls the selection callback once and returns.
 */
package app.compose.state

internal suspend fun CategoryChipEffect(onSelected: Function0<Unit>) {
    onSelected()
}
