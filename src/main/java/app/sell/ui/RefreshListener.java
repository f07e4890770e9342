/*
 * One listener serving three unrelated callbacks, where target holds whatever the chosen callback
 * needs: a tickets-for-sale fragment for swipe refresh, a FirebaseMessaging instance for task
 * success, or an owner object for invoke. Calling a callback that does not match the stored target
 * fails at its cast.
 */
package app.sell.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dallaza.android.feature.sell.sale.TicketsForSaleFragment;

import reflect.KProperty;

/** Shared listener: the meaning of {@code target} depends on which callback is invoked. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener, OnSuccessListener, k3.o_2.a_2 {
  public final Object target;

  public RefreshListener(Object target) {
    this.target = target;
  }

  @Override public void onRefresh() {
    // A swipe refresh tells the fragment's view model to stop showing the empty state.
    TicketsForSaleFragment fragment = (TicketsForSaleFragment) target;
    KProperty<Object>[] kPropertyArr = TicketsForSaleFragment.$$delegatedProperties;
    ((SellTabViewModel) fragment.viewModel$delegate.getValue()).showEmptyState(false);
  }

  @Override public void onSuccess(Object o) {
    FirebaseMessaging.a((FirebaseMessaging) this.target, (Void) o);
  }

  @Override public void invoke(Object o) {
    androidx.media3.exoplayer.d_2.a_2 owner = (androidx.media3.exoplayer.d_2.a_2) target;
    ((h3.v_2.c_2) o).M(owner.this$0.P);
  }
}
