/*
 * Sends a loaded venue's location and display name to a two-argument callback, then sets a
 * visibility state to false. With no geo info, the callback is skipped but the state is still
 * reset.
 */
package app.cityentity;

import androidx.compose.runtime.MutableState;

import com.dallaza.android.core.model.event.GeoInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubmitGeoAction implements Function0 {
    public final Function2 onGeoSelected;
    public final MutableState visibleState;
    public final VenueViewModel.VenueUiState.Loaded loaded;

    public SubmitGeoAction(VenueViewModel.VenueUiState.Loaded loaded, Function2 onGeoSelected, MutableState<Boolean> visibleState) {
        this.loaded = loaded;
        this.onGeoSelected = onGeoSelected;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        // Read once into a local so the null check and the call both use the same loaded state.
        VenueViewModel.VenueUiState.Loaded loaded = this.loaded;
        GeoInfo venueGeoInfo = loaded.venueGeoInfo;
        // A null venueGeoInfo skips the callback, so onGeoSelected never receives a null location.
        if (venueGeoInfo != null) {
            this.onGeoSelected.invoke(venueGeoInfo, loaded.displayName);
        }
        // This runs on both paths, so visibleState ends false whether or not a location was sent.
        this.visibleState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
