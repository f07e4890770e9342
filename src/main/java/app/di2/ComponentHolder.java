package app.di2;

/**
 * Keeps the AppComponent and the activity component. The constructor also accepts a
 * DorsaVelComponent.
 */
public final class ComponentHolder {

    public final AppComponent app;

    public final ActivityComponentImpl component;

    public ComponentHolder(AppComponent appComponent, DorsaVelComponent dorsaVelComponent, ActivityComponentImpl activityComponentImpl) {
        this.app = appComponent;
        this.component = activityComponentImpl;
    }
}
