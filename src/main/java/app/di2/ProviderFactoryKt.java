/*
 * Returns a DoubleCheck-wrapped AppComponent.SwitchingProvider for index i, so each returned
 * provider creates that binding once.
 */
package app.di2;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ProviderFactoryKt {
    public static Provider createProvider(AppComponent appComponent, int i) {
        return DoubleCheck.provider(new AppComponent.SwitchingProvider(appComponent, i));
    }
}
