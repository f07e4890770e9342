/*
 * Lifecycle start effect that launches the view model's start call for one listing in the held
 * coroutine scope, then cancels that job on stop or dispose.
 */
package app.listing.compose

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StartListingJobEffect(
    private val scope: CoroutineScope,
    private val viewModel: ListingViewModel,
    private val listingId: ID,
    private val query: String,
    private val source: String
) : (LifecycleStartStopEffectScope) -> LifecycleStopOrDisposeEffectResult {
    override fun invoke(scope: LifecycleStartStopEffectScope): LifecycleStopOrDisposeEffectResult {
        // this.scope is the constructor's coroutine scope, not the effect-scope parameter of the
        // same name.
        val job = this.scope.launch {
            viewModel.start(listingId, query, source)
        }
        return scope.onStopOrDispose { job.cancel() }
    }
}
