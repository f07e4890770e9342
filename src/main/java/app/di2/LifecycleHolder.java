package app.di2;

import androidx.lifecycle.b0_2;

/**
 * Links a DorsaVelComponent to its AppComponent and carries a mutable store slot.
 */
public final class LifecycleHolder {
    public final AppComponent app;
    /**
     * Not final and starts as null until a caller assigns it.
     */
    public b0_2 store;
    public final DorsaVelComponent component;

    public LifecycleHolder(AppComponent appComponent, DorsaVelComponent dorsaVelComponent) {
        this.app = appComponent;
        this.component = dorsaVelComponent;
    }
}
