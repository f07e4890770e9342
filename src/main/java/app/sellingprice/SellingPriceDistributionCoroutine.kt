/*
 * Launches refreshWithSellingPriceContinuation for the given money on the view model's scope and
 * dispatcher, and returns the Job so callers can cancel it.
 */
package app.sellingprice

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.Money
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun sellingPriceDistributionCoroutine(
    viewModel: SellingPriceDistributionViewModel,
    money: Money,
): Job {
    return viewModel.viewModelScope.launch(viewModel.dispatcherProvider.dispatcher) {
        refreshWithSellingPriceContinuation(money, viewModel)
    }
}
