/*
 * Acts as a Compose DisposableEffect body: it attaches an OnStartObserver for the artist to the
 * owner's lifecycle and returns FollowPromptDisposable holding that observer.
 */
package app.followtag

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.dallaza.android.core.model.id.ID

class LifecycleObserverEffect2(
        private val lifecycleOwner: LifecycleOwner,
        private val viewModel: FollowRequestsViewModel,
        private val artistId: ID
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        val observer = OnStartObserver(viewModel, artistId)
        // An owner that has already started sends ON_START to the new observer at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        return FollowPromptDisposable(lifecycleOwner, observer, viewModel)
    }
}
