/*
 * Registered by EntityPagesActivityBase's constructor, this listener injects the activity's
 * dependencies through the component from generatedComponent. It does so when a context first
 * becomes available.
 */
package app.feature.entitypage;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.entitypage.EntityPagesActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the activity once, when its context becomes available.
 */
public final class ActivityInjectListener implements OnContextAvailableListener {
    public final EntityPagesActivityBase activity;

    public ActivityInjectListener(EntityPagesActivityBase entityPagesActivityBase) {
        this.activity = entityPagesActivityBase;
    }

    @Override
    public final void onContextAvailable(Context componentActivity) {
        EntityPagesActivityBase entityPagesActivityBase = this.activity;
        // The flag is set before injecting, so later context callbacks do nothing and the activity
        // is injected at most once, even if inject throws.
        if (!entityPagesActivityBase.injected) {
            entityPagesActivityBase.injected = true;
            // Both casts require the generated component to implement EntityPagesInjector and the
            // activity to be an EntityPagesActivity; otherwise this throws ClassCastException.
            EntityPagesInjector entityPagesInjector = (EntityPagesInjector) entityPagesActivityBase.generatedComponent();
            entityPagesInjector.inject((EntityPagesActivity) entityPagesActivityBase);
        }
    }
}
