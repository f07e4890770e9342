/*
 * Builds a DisposableEffect body for AddEventToInterestedButtonViewModel. It attaches a
 * TagLifecycleObserver for the tag to the owner's lifecycle. It then returns a
 * TagLifecycleObserverDisposable given the same owner, observer and view model.
 */
package app.followtag

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.dallaza.android.core.model.id.ID

internal class TagLifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: AddEventToInterestedButtonViewModel,
    private val tagId: ID,
) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val lifecycleObserver = TagLifecycleObserver(viewModel, tagId)
        // An owner already past the initial state replays events up to its current state to this
        // new observer.
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        return TagLifecycleObserverDisposable(lifecycleOwner, lifecycleObserver, viewModel)
    }
}
