/*
 * Lifecycle observer that calls refresh on the selling-price view model each time its owner
 * reaches ON_START. That covers the first start and every return from the stopped state; all other
 * events are ignored.
 */
package app.sellingprice;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel;

public final class ViewModelStartObserver implements LifecycleEventObserver {
    public final SellingPriceViewModel viewModel;

    public ViewModelStartObserver(SellingPriceViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner owner, final Lifecycle.Event event) {
        // Only the ON_START event is matched, so a refresh never runs on resume without a stop
        // before it.
        if (event == Lifecycle.Event.ON_START) {
            this.viewModel.refresh();
        }
    }
}
