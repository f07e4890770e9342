/*
 * Base screen fragment that inflates the layout named by getLayoutResId, binds its views, and
 * offers refresh, keyboard, checkout and navigation hooks through the contracts it implements.
 * onCreateView creates two bindings, a BaseFragment_ViewBinding and a ButterKnife Unbinder, and
 * onDestroyView releases both, so swipe, toolbar and coordinator are set only between those two
 * callbacks. onViewCreated makes a bound toolbar the activity's action bar before calling super.
 */
package com.dallaza.android.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dallaza.android.ui.components.view.TSSwipeRefreshLayout;

import core.app.shared.analytics.Analytics;
import core.app.shared.analytics.Tracker;
import core.app.shared.feature.checkout.flow.intent.CheckoutIntentFactory;
import core.app.shared.model.screen.Destination;
import core.app.shared.ui.Id;
import core.app.shared.ui.ScreenContract;
import core.app.shared.ui.mvp.NavigationContract;
import core.app.shared.ui.navigation.Navigator;
import core.app.shared.ui.refresh.RefreshContract;
import core.app.shared.ui.state.ScreenState;
import core.app.shared.ui.util.ViewUtils;
import com.trello.rxlifecycle3.components.support.RxFragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class BaseFragment extends RxFragment implements RefreshContract, NavigationContract, ScreenContract {
    /**
     * These four service fields are never assigned in this class; navigator and
     * checkoutIntentFactory must be set before navigateTo or openCheckout runs.
     */
    public Analytics analytics;
    public Tracker tracker;
    public Navigator navigator;
    public CheckoutIntentFactory checkoutIntentFactory;
    public BaseFragment_ViewBinding viewBinding;
    public Unbinder unbinder;

    @BindView(Id.coordinator)
    public CoordinatorLayout coordinator;
    @BindView(Id.swipe)
    public TSSwipeRefreshLayout swipe;
    @BindView(Id.toolbar)
    public Toolbar toolbar;

    public abstract int getLayoutResId();

    @Override
    public void setRefreshing(boolean refreshing) {
        // The post runs later on the UI thread, so swipe is read again inside it: if onDestroyView
        // has cleared the field in the meantime, the update is dropped instead of throwing.
        ViewGroup swipeLayout = this.swipe;
        if (swipeLayout != null) {
            swipeLayout.post(() -> {
                SwipeRefreshLayout layout = this.swipe;
                if (layout != null) {
                    layout.setRefreshing(refreshing);
                }
            });
        }
    }

    @Override
    public void hideKeyboard() {
        ViewUtils.INSTANCE.hideKeyboard(getContext(), getView());
    }

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void openCheckout() {
        startActivity(this.checkoutIntentFactory.createIntent());
    }

    @Override
    public void render(ScreenState state) {}

    @Override
    public Bundle getExtras() {
        return null;
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        // There is no null check here, so this is only valid while the view is bound.
        this.swipe.setEnabled(enabled);
    }

    @Override
    public void navigateTo(Destination destination) {
        startActivity(this.navigator.createIntent(destination));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each binding must be released exactly once per onCreateView; a second unbind of
        // BaseFragment_ViewBinding without a new onCreateView throws IllegalStateException.
        this.viewBinding.unbind();
        this.unbinder.unbind();
    }

    public androidx.appcompat.app.AppCompatActivity getAppCompatActivity() {
        // Throws ClassCastException if the host is not an AppCompatActivity, and returns null
        // while the fragment is detached.
        return (androidx.appcompat.app.AppCompatActivity) getActivity();
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null when the fragment is not attached.
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        View inflate = layoutInflater.inflate(getLayoutResId(), viewGroup, false);
        // Both bindings use the same freshly inflated view; the Unbinder returned by
        // ButterKnife.bind is kept so onDestroyView can release it.
        this.viewBinding = new BaseFragment_ViewBinding(this, inflate);
        this.unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The toolbar is optional; when the layout has one it becomes the activity's action bar.
        if (this.toolbar != null) {
            // Toolbar setup runs before super.onViewCreated; home is shown as an up arrow with the
            // home icon turned off.
            setHasOptionsMenu(true);
            getAppCompatActivity().setSupportActionBar(this.toolbar);
            getAppCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getAppCompatActivity().getSupportActionBar().setDisplayShowHomeEnabled(false);
        }
        super.onViewCreated(view, bundle);
    }
}
