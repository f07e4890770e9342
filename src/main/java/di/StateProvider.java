/*
 * Builds a new EventCreatedEffect on each get from the SavedStateHandle held by the injected
 * InstanceFactory. The cast throws if that instance is not a SavedStateHandle.
 */
package di;

import androidx.lifecycle.SavedStateHandle;
import app.di.runtime.InstanceFactory;
import inject.Provider;

public final class StateProvider implements Provider {
    public final InstanceFactory instanceFactory;

    public StateProvider(InstanceFactory instanceFactory) {
        this.instanceFactory = instanceFactory;
    }

    @Override
    public final Object get() {
        return new EventCreatedEffect((SavedStateHandle) this.instanceFactory.instance);
    }
}
