/*
 * Immutable holder of a single AppComponent reference, set once at construction.
 */
package app.di2;

public final class AppHolder {

    public final AppComponent app;

    public AppHolder(AppComponent appComponent) {
        this.app = appComponent;
    }
}
