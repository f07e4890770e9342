/*
 * Provider whose get builds a new ButtonWidth on each call, with one shared factory instance held
 * in InstanceHolder.
 */
package app.ixretix;

public final class ViewModelFactory implements Lt.d_2 {

    /**
     * The nested holder class keeps that single shared instance in a static final field.
     */
    public static final class InstanceHolder {
        public static final ViewModelFactory instance = new ViewModelFactory();
    }

    @Override
    public final Object get() {
        return new ButtonWidth();
    }
}
