package app.sell.payout;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.collections2.UserDetailsFlowActivity;

public abstract class HiltMisaDexDetailsActivity extends UserDetailsFlowActivity implements Kt.b_2 {
    public Ht.f_2 viewModelLifecycle;
    public volatile Ht.a_2 activityComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltMisaDexDetailsActivity() {
        // Registering in the constructor lets injection run as soon as the context is available,
        // ahead of code after super.onCreate.
        addOnContextAvailableListener(new HiltMisaDexDetailsActivityListener(this));
    }

    @Override
    public final Object e() {
        return activityComponent().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Gt.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // viewModelLifecycle stays null unless the application implements Kt.b_2, and onDestroy
        // allows for that.
        if (getApplication() instanceof Kt.b_2) {
            Ht.f_2 component = activityComponent().b();
            this.viewModelLifecycle = component;
            if (component.a()) {
                // Creation extras are stored only when component.a() returns true.
                this.viewModelLifecycle.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Ht.f_2 component = this.viewModelLifecycle;
        if (component != null) {
            // Clearing the extras on destroy stops this component from holding them afterwards.
            component.a = null;
        }
    }

    public final Ht.a_2 activityComponent() {
        // The volatile field is checked again under componentLock, so only one Ht.a_2 is created.
        if (activityComponentManager == null) {
            Object lock;
            synchronized ((lock = componentLock)) {
                if (activityComponentManager == null) {
                    activityComponentManager = new Ht.a_2(this);
                }
            }
        }
        return activityComponentManager;
    }
}
