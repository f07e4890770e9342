/*
 * Builds a new TicketItem on every get() call from the AccessConfig its provider returns.
 */
package identity.di;

public final class ControllerFactory implements Lt.d_2 {
    public final Lt.i_2<AccessConfig> provider;

    public ControllerFactory(Lt.i_2<AccessConfig> lazyProvider) {
        this.provider = lazyProvider;
    }

    @Override // Lt.d_2
    public final Object get() {
        return new TicketItem(this.provider.get());
    }
}
