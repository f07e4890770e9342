/*
 * Builds a new ReflectionUtils from the provider's AccessConfig each time get() is called.
 */
package identity.di;

public final class ModelFactory implements Lt.d_2 {
    public final Lt.i_2<AccessConfig> provider;

    public ModelFactory(Lt.i_2<AccessConfig> lazyProvider) {
        this.provider = lazyProvider;
    }

    @Override // Lt.d_2
    public final Object get() {
        return new ReflectionUtils(this.provider.get());
    }
}
