/*
 * Builds the DisposableEffect body for FollowTagButton: it attaches a StartFetchObserver for the
 * tag to the owner's lifecycle. It then returns a disposable that detaches that same observer and
 * stops its load.
 */
package app.followtag

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.dallaza.android.core.model.id.ID

internal class LifecycleEffectFactory(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: FollowTagButtonViewModel,
    private val tagId: ID,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val startFetchObserver = StartFetchObserver(
            viewModel,
            tagId,
        )
        // A lifecycle that is already started brings a new observer up to its current state, so
        // ON_START arrives at once and the fetch starts without waiting.
        lifecycleOwner.lifecycle.addObserver(startFetchObserver)
        return LifecycleObserverDisposable(lifecycleOwner, startFetchObserver, viewModel)
    }
}
