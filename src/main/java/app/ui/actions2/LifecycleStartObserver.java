/*
 * Lifecycle observer that calls showAlerts on the view model, with both arguments null, each time
 * the owner reaches ON_START. Every other event is ignored, so the alerts are requested again on
 * each restart.
 */
package app.ui.actions2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStartObserver implements LifecycleEventObserver {
    public final SellDraftViewModel viewModel;

    public LifecycleStartObserver(SellDraftViewModel sellDraftViewModel) {
        this.viewModel = sellDraftViewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.viewModel.showAlerts(null, null);
        }
    }
}
