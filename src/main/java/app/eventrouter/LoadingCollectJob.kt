package app.eventrouter

/**
 * Reloads the event with a forced refresh on every refresh signal.
 */
class LoadingCollectJob(private val viewModel: EventRouterViewModel) {

    /**
     * Suspends while refreshes emits, and each signal reloads with a forced refresh.
     */
    suspend fun run() {
        viewModel.refreshTrigger.refreshes.collect { viewModel.loadEvent(true) }
    }
}
