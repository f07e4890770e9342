package launcher;

import com.dallaza.android.feature.closed_loop.tickets.TicketsLauncherActivity;

/**
 * The object returned by generatedComponent() is cast to this type to inject a
 * TicketsLauncherActivity.
 */
public interface LauncherActivityInjector {
    void injectTicketsLauncherActivity(TicketsLauncherActivity activity);
}
