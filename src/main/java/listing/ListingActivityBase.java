package listing;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.ThemedActivity;

public abstract class ListingActivityBase
extends ThemedActivity
implements Kt.b_2 {
    public final Object componentLock = new Object();
    public volatile Ht.a_2 componentManagerInstance;
    public boolean injected = false;
    public Ht.f_2 viewModelStateHolder;

    public ListingActivityBase() {
        // Registered in the constructor, so injection runs when the context becomes available,
        // before the rest of onCreate below.
        this.addOnContextAvailableListener(new ListingActivityListener(this));
    }

    public final Ht.a_2 getComponentManager() {
        // Double-checked creation under componentLock, relying on the volatile field, so only one
        // Ht.a_2 is made.
        if (this.componentManagerInstance == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new Ht.a_2(this);
                }
            }
        }
        return this.componentManagerInstance;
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched and given the creation extras only if the application implements
        // Kt.b_2 and its a() returns true. Otherwise viewModelStateHolder can stay null.
        if (this.getApplication() instanceof Kt.b_2 && (this.viewModelStateHolder = this.getComponentManager().b()).a()) {
            this.viewModelStateHolder.a = this.getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Ht.f_2 activityComponentHolder = this.viewModelStateHolder;
        if (activityComponentHolder != null) {
            // The null check covers the case where onCreate skipped setting up the holder.
            activityComponentHolder.a = null;
        }
    }
}
