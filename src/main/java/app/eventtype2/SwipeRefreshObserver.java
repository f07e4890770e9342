/*
 * Function that receives a Boolean and sets the refreshing state of the fragment binding's
 * swipeRefreshLayout to match it.
 */
package app.eventtype2;

import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment;

import kotlin.jvm.functions.Function1;

public final class SwipeRefreshObserver implements Function1 {
  public final EventTypeFragment fragment;

  public SwipeRefreshObserver(EventTypeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    // The argument must be a non-null Boolean; anything else fails on the cast or the unboxing.
    boolean isRefreshing = ((Boolean)obj).booleanValue();
    this.fragment.getBinding().swipeRefreshLayout.setRefreshing(isRefreshing);
    return Wu.D_2.a;
  }
}
