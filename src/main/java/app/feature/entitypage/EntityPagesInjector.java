/*
 * Contract the generated component implements so ActivityInjectListener can inject an
 * EntityPagesActivity through it.
 */
package app.feature.entitypage;

import com.dallaza.android.feature.entitypage.EntityPagesActivity;

/**
 * Injects dependencies into EntityPagesActivity.
 */
public interface EntityPagesInjector {
    void inject(EntityPagesActivity entityPagesActivity);
}
