/*
 * When invoked, sends the city id of a loaded venue to a one-argument callback. Nothing happens if
 * the venue has no city id.
 */
package app.cityentity;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NotifyIdAction implements Function0 {
    public final Function1 onIdSelected;
    public final VenueViewModel.VenueUiState.Loaded loaded;

    public NotifyIdAction(VenueViewModel.VenueUiState.Loaded loaded, Function1 onIdSelected) {
        this.loaded = loaded;
        this.onIdSelected = onIdSelected;
    }

    @Override
    public final Object invoke() {
        ID cityId = this.loaded.cityId;
        // A null cityId is skipped without notice, so the callback never receives null.
        if (cityId != null) {
            this.onIdSelected.invoke(cityId);
        }
        return Unit.INSTANCE;
    }
}
