/*
 * Reloads checkout state through the view model on each ON_RESUME lifecycle event and ignores
 * every other event.
 */
package app.checkout;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;

public final class ResumeObserver implements LifecycleEventObserver {
    public final CheckoutViewModel viewModel;

    public ResumeObserver(CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // ON_RESUME also arrives when the owner returns to the foreground, so the state is
        // refreshed on every return, not only the first.
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.loadCheckoutState();
        }
    }
}
