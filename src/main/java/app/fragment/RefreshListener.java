/*
 * Handles swipe-to-refresh for an EvleZaFragment by re-initialising its view model with the
 * current notification permission state.
 */
package app.fragment;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final EvleZaFragment fragment;

    public RefreshListener(EvleZaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        EvleZaFragment evleZaFragment = this.fragment;
        EvleZaViewModel viewModel = evleZaFragment.getViewModel();
        Context context = evleZaFragment.getContext();
        // Without a context, notifications count as enabled.
        boolean areNotificationsEnabled = context == null ? true : NotificationManagerCompat.from(context).areNotificationsEnabled();
        // Each swipe calls init again with whatever the system reports at that moment, so for
        // example it passes false once the user turns notifications off.
        viewModel.init(areNotificationsEnabled);
    }
}
