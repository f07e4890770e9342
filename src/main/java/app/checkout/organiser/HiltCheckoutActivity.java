package app.checkout.organiser;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

public abstract class HiltCheckoutActivity extends ThemedActivity implements Kt.b_2
{
    public Ht.f_2 extrasHolder;
    /**
     * The field is volatile so that an instance published under componentLock is seen by other
     * threads without locking.
     */
    public volatile Ht.a_2 componentManager;
    public final Object componentLock;
    public boolean injected;
    
    public HiltCheckoutActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so the listener is in place before any context-available
        // callback can fire.
        this.addOnContextAvailableListener(new InjectionListener(this));
    }
    
    @Override
    public final Object e() {
        return this.componentManager().e();
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Gt.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The && short-circuits: componentManager().b() runs only when the application implements
        // Kt.b_2. The creation extras are stored only when a() returns true.
        if (this.getApplication() instanceof Kt.b_2 && (this.extrasHolder = this.componentManager().b()).a()) {
            this.extrasHolder.a = this.getDefaultViewModelCreationExtras();
        }
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder is null when onCreate skipped the assignment; otherwise clearing it drops the
        // stored creation extras.
        final Ht.f_2 extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.a = null;
        }
    }
    
    // Lazily creates the component manager with double-checked locking.
    public final Ht.a_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new Ht.a_2(this);
                }
            }
        }
        return this.componentManager;
    }
}
