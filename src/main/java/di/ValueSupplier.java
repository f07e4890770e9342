/*
 * Deferred read of the value field of the ApiConfig that the captured provider yields. Each invoke
 * calls get again and casts its result to ApiConfig.
 */
package di;

import ui.attrs.ApiConfig;
import tasks.Function0;

public final class ValueSupplier implements Function0 {
    public final ApiConfigProvider configProvider;

    public ValueSupplier(ApiConfigProvider httpRunner) {
        this.configProvider = httpRunner;
    }

    @Override
    public final Object invoke() {
        return ((ApiConfig) this.configProvider.get()).value;
    }
}
