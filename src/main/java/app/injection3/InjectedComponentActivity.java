package app.injection3;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

/**
 * Base activity that lazily creates its generated component and injects its members
 * once a context is available.
 */
public abstract class InjectedComponentActivity extends ThemedActivity implements Kt.b_2 {

    public final Object componentManagerLock = new Object();
    public volatile Ht.a_2 componentManager;

    public boolean injected = false;

    public Ht.f_2 savedStateHolder;

    // initialize context listener
    public InjectedComponentActivity() {
        addOnContextAvailableListener(new PayoutsInjectionListener(this));
    }

    @Override
    public final Object e() {
        return getComponentManager().e();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof Kt.b_2) {
            savedStateHolder = getComponentManager().b();
            if (savedStateHolder.a()) {
                savedStateHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHolder != null) {
            savedStateHolder.a = null;
        }
    }

    public final Ht.a_2 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new Ht.a_2(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Gt.a_2.a(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
