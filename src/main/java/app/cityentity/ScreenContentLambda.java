/*
 * Stores every argument of one VenueEntityPage call so Compose can repeat that call when the scope
 * recomposes. The trackers, id, event, city and country click callbacks, back and retry actions,
 * and the city-entity view model are all fixed at construction. Only the Composer and the adjusted
 * change mask come from each invocation.
 */
package app.cityentity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.city.entity.CityEntityViewModel;
import app.tracking2.TrackingSinks;

import com.dallaza.android.core.model.id.ID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final TrackingSinks trackingSinks;
    public final ID id;
    public final Function1 onEventClick;
    public final Function1 onCityClick;
    public final Function1 onCountryClick;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final CityEntityViewModel viewModel;
    public final int changed;

    public ScreenContentLambda(TrackingSinks trackingSinks, ID id, Function1 onEventClick, Function1 onCityClick, Function1 onCountryClick, Function0 onBack, Function0 onRetry, CityEntityViewModel viewModel, int changed) {
        this.trackingSinks = trackingSinks;
        this.id = id;
        this.onEventClick = onEventClick;
        this.onCityClick = onCityClick;
        this.onCountryClick = onCountryClick;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The second argument from Compose is unboxed and ignored. Only the stored changed mask
        // feeds the call.
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // Bit 0 is ORed in so that Compose runs the page body instead of skipping it.
        // updateChangedFlags then adjusts the mask.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        VenueEntityPageKt.VenueEntityPage(this.trackingSinks, this.id, this.onEventClick, this.onCityClick, this.onCountryClick, this.onBack, this.onRetry, this.viewModel, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
