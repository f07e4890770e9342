/*
 * Declares the single method through which a generated component injects an AboutActivity;
 * ActivityInjectionListener casts the component to this type.
 */
package quarenor;

import com.dallaza.android.feature_about.AboutActivity;

public interface AboutActivityInjector {
    void inject(AboutActivity activity);
}
