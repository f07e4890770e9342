package app.sell.onboarding;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base for the onboarding activity. It owns one lazily created component manager and registers
 * injection in its constructor.
 */
public abstract class SellOnboardingBaseActivity extends ComponentActivity implements Kt.b_2 {
    public volatile Ht.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public Ht.f_2 savedStateHolder;

    public SellOnboardingBaseActivity() {
        // Registering here, before onCreate, lets injection happen once the context is available.
        addOnContextAvailableListener(new OnboardingContextListener(this));
    }

    @Override
    public final Object e() {
        return componentManager().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Gt.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking on a volatile field means concurrent callers share a single instance.
     */
    public final Ht.a_2 componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new Ht.a_2(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The saved-state holder is set only when the application implements Kt.b_2. Otherwise it
        // stays null, and onDestroy checks for that.
        if (getApplication() instanceof Kt.b_2) {
            this.savedStateHolder = componentManager().b();
            Ht.f_2 activityComponentHolder = this.savedStateHolder;
            if (activityComponentHolder.a()) {
                activityComponentHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Ht.f_2 activityComponentHolder = this.savedStateHolder;
        if (activityComponentHolder != null) {
            // Clearing the stored extras drops the reference once the activity is gone.
            activityComponentHolder.a = null;
        }
    }
}
