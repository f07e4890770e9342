/*
 * Forwards to the event model's invalidate call and does no other work.
 */
package app.eventtype

internal suspend fun BaseEventTypeViewModel.invalidateCaches() {
    model.invalidate()
}
