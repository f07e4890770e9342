package app.ixretix;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory {

    /**
     * The instance is shared, but get still returns a new ButtonWidth on every call.
     */
    public static final class InstanceHolder {
        public static final ViewModelFactory instance = new ViewModelFactory();
    }

    @Override
    public final Object get() {
        return new ButtonWidth();
    }
}
