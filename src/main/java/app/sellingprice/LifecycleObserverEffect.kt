/*
 * Serves as the body of a Compose DisposableEffect: each run adds a fresh ViewModelStartObserver
 * for the selling price view model to the owner's lifecycle, then returns a disposal result built
 * from that same owner and observer.
 */
package app.sellingprice

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import com.dallaza.android.feature.sell.flow.price.selling.LifecycleObserverDisposable
import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel

class LifecycleObserverEffect(
    private val owner: LifecycleOwner,
    private val viewModel: SellingPriceViewModel
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = ViewModelStartObserver(viewModel)
        owner.lifecycle.addObserver(observer)
        return LifecycleObserverDisposable(
            owner,
            observer
        )
    }
}
