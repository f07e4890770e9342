package app.di2;

/**
 * Pairs a DorsaVelComponent with the AppComponent it was built from.
 */
public final class AppScopePair {
    public final AppComponent app;

    public final DorsaVelComponent component;

    public AppScopePair(AppComponent appComponent, DorsaVelComponent dorsaVelComponent) {
        this.app = appComponent;
        this.component = dorsaVelComponent;
    }
}
