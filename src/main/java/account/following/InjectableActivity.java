package account.following;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

public abstract class InjectableActivity extends ThemedActivity implements Kt.b_2 {
    public volatile Ht.a_2 componentManager;
    public final Object componentLock = new Object();
    public Ht.f_2 extrasHolder;
    public boolean injected = false;

    public InjectableActivity() {
        // Registered in the constructor, so the listener is in place before the context becomes
        // available.
        addOnContextAvailableListener(new FollowingActivityInjector(this));
    }

    @Override
    public final Object e() {
        return getComponentManager().e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Gt.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are kept only when the application also implements Kt.b_2. Otherwise extrasHolder
        // stays null.
        if (getApplication() instanceof Kt.b_2) {
            Ht.f_2 holder = getComponentManager().b();
            this.extrasHolder = holder;
            if (holder.a()) {
                this.extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Ht.f_2 holder = this.extrasHolder;
        if (holder != null) {
            // Drops the stored extras at destroy. The holder is null when onCreate skipped it.
            holder.a = null;
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final Ht.a_2 getComponentManager() {
        // Because componentManager is volatile, the unlocked first read sees a fully built
        // instance.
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
