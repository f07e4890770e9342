package app.eventrouter

internal object CollectEventTypeJob {
    /**
     * Suspends until eltaRioRequests completes, passing each value to onSkipToEventType.
     */
    suspend operator fun invoke(viewModel: EventRouterViewModel, callbacks: EventScreenCallbacks): Nothing = viewModel.eltaRioRequests.collect {
        callbacks.onSkipToEventType(it)
    }
}
