package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The context for long-lived background scopes of app-wide stores (RecentSearchResultsStore):
 * a supervisor job, so one failed child does not cancel the scope, on the default dispatcher.
 */
fun defaultCoroutineContext(): CoroutineContext = SupervisorJob() + Dispatchers.Default
