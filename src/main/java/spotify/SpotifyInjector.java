package spotify;

import com.dallaza.android.feature.spotify.ui.SpotifyActivity;

/**
 * The activity component is cast to this type to inject a SpotifyActivity (AbstractComponentBase
 * lists it among the component's injectors).
 */
public interface SpotifyInjector {
    void injectSpotifyActivity(SpotifyActivity activity);
}
