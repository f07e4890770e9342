package app.eventrouter

/**
 * Reloads the event without forcing a refresh on every change signalled by the repository.
 */
class InitialCollectJob(
    private val viewModel: EventRouterViewModel,
) {
    /**
     * Suspends while changes emits, and each emission reloads without forcing a refresh.
     */
    suspend fun run() {
        viewModel.eventRepository.changes.collect { viewModel.loadEvent(false) }
    }
}
