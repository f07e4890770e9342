/*
 * Stores every argument of one VenueScreen call so that Compose can repeat the call with a fresh
 * Composer each time this scope recomposes. The trackers, id, callbacks and venue view model are
 * fixed at construction. Only the Composer and the adjusted change mask come from the invocation.
 */
package app.cityentity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.tracking2.TrackingSinks;

import com.dallaza.android.core.model.id.ID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableScreenLambda implements Function2 {
    public final Function1 onEventClick;
    public final Function2 onGeoSelected;
    public final Function1 onCityClick;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final VenueViewModel viewModel;
    public final int changed;
    public final ID id;
    public final TrackingSinks trackingSinks;

    public ComposableScreenLambda(TrackingSinks trackingSinks, ID id, Function1 onEventClick, Function2 onGeoSelected, Function1 onCityClick, Function0 onBack, Function0 onRetry, VenueViewModel viewModel, int changed) {
        this.trackingSinks = trackingSinks;
        this.id = id;
        this.onEventClick = onEventClick;
        this.onGeoSelected = onGeoSelected;
        this.onCityClick = onCityClick;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Compose passes a flags value as the second argument. It is unboxed and then ignored, and
        // the stored changed mask is used instead.
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // Bit 0 is ORed into the stored mask before updateChangedFlags adjusts it. Compose reads
        // that bit as a request to run the body rather than skip it, so the repeated call does not
        // reuse the previous result.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VenueScreenKt.VenueScreen(this.trackingSinks, this.id, this.onEventClick, this.onGeoSelected, this.onCityClick, this.onBack, this.onRetry, this.viewModel, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
