/*
 * Provider whose get returns the ButtonProps singleton after a null check; the Holder keeps one
 * shared instance of the factory.
 */
package factories;

import app.di.runtime.Preconditions;
import app.di.runtime.Provider;

import ui.attrs.ButtonProps;

public final class ConfigFactory implements Provider {
    public static final class Holder {
        public static final ConfigFactory INSTANCE = new ConfigFactory();
    }

    @Override
    public final Object get() {
        ButtonProps props = ButtonProps.INSTANCE;
        Preconditions.checkNotNull(props);
        return props;
    }
}
