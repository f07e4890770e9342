package beldavo;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.p0_2;

public abstract class InjectableComponentActivity extends ComponentActivity implements Kt.b_2 {
    public Ht.f_2 componentHolder;
    /**
     * Volatile so the unlocked read in componentManager() sees a fully built instance.
     */
    public volatile Ht.a_2 componentManagerInstance;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableComponentActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object e() {
        return componentManager().e();
    }

    @Override
    public final p0_2.c_2 getDefaultViewModelProviderFactory() {
        return Gt.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager, double-checked under componentLock.
    public final Ht.a_2 componentManager() {
        if (this.componentManagerInstance == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new Ht.a_2(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // componentHolder stays null when the application is not a Kt.b_2, and onDestroy checks
        // for that.
        if (getApplication() instanceof Kt.b_2) {
            Ht.f_2 holder = componentManager().b();
            this.componentHolder = holder;
            if (holder.a()) {
                holder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Ht.f_2 activityComponentHolder = this.componentHolder;
        if (activityComponentHolder != null) {
            // Drops the creation extras stored in onCreate.
            activityComponentHolder.a = null;
        }
    }
}
