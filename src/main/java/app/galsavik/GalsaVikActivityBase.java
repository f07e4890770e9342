package app.galsavik;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.collections2.UserDetailsFlowActivity;

// Base of GalsaVikActivity: creates its component manager lazily and registers
//   the listener that injects the activity.
public abstract class GalsaVikActivityBase extends UserDetailsFlowActivity implements Kt.b_2 {
    public volatile Ht.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected;

    public Ht.f_2 savedStateHandleHolder;

    public GalsaVikActivityBase() {
        injected = false;
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        this.addOnContextAvailableListener(new GalsaVikInjectListener(this));
    }

    @Override
    public final Object e() {
        return this.getComponentManager().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Gt.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the Application implements Kt.b_2. Otherwise
        // savedStateHandleHolder stays null and onDestroy skips it.
        if (this.getApplication() instanceof Kt.b_2) {
            Ht.f_2 savedStateHandleHolder = this.getComponentManager().b();
            this.savedStateHandleHolder = savedStateHandleHolder;
            if (savedStateHandleHolder.a()) {
                this.savedStateHandleHolder.a = this.getDefaultViewModelCreationExtras();
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Ht.f_2 savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            // Clears the extras stored in onCreate. The null check covers activities whose
            // onCreate never set the holder.
            savedStateHandleHolder.a = null;
        }
    }

    public final Ht.a_2 getComponentManager() {
        // The volatile field plus the lock give a single component manager per activity.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new Ht.a_2(this);
                }
            }
        }

        return componentManager;
    }
}
