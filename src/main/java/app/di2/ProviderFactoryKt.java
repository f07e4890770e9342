package app.di2;

public final class ProviderFactoryKt {
    /**
     * Wraps AppComponent.SwitchingProvider for index i; the index decides which binding it serves.
     */
    public static Lt.i_2 createProvider(AppComponent appComponent, int i) {
        return Lt.c_2.b(new AppComponent.SwitchingProvider(appComponent, i));
    }
}
