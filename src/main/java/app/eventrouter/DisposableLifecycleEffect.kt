/*
 * Acts as the body of a Compose DisposableEffect. Each run builds a StartEventDateListingsObserver
 * from the view model, event ID and deep-link params, adds it to the owner's lifecycle, and
 * returns a LifecycleDisposable holding both.
 */
package app.eventrouter

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.ui.navigation.EventDateListingsDeepLinkParams
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner

/**
 * Implements the function type DisposableEffect expects, so an instance can be passed directly as
 * the effect body.
 */
class DisposableLifecycleEffect(

    private val lifecycleOwner: LifecycleOwner,

    private val viewModel: EventRouterViewModel,

    private val eventId: ID,

    private val deepLinkParams: EventDateListingsDeepLinkParams) : (DisposableEffectScope) -> DisposableEffectResult {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
            val observer = StartEventDateListingsObserver(viewModel, eventId, deepLinkParams)
            lifecycleOwner.lifecycle.addObserver(observer)

            // Compose runs this result when the effect leaves composition or its keys change, and
            // it gets the same owner and observer that were registered.
            return LifecycleDisposable(lifecycleOwner, observer)
        }
}
