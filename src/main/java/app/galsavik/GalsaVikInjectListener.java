package app.galsavik;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.userdetails.galsavik.GalsaVikActivity;

/**
 * <p>Injects {@link GalsaVikActivity} once its context is available.
 */
public final class GalsaVikInjectListener implements h.b_2 {
    public final GalsaVikActivityBase activity;

    public GalsaVikInjectListener(GalsaVikActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        GalsaVikActivityBase activity = this.activity;
        // The injected flag lives on the activity, so injection happens at most once even if this
        // listener fires again.
        if (!activity.injected) {
            activity.injected = true;
            ((GalsaVikActivityInjector) activity.e()).injectGalsaVikActivity((GalsaVikActivity) activity);
        }
    }
}
