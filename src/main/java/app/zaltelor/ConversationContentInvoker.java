/*
 * Holds every argument of a CountryScreen call so Compose can run that call again later as a
 * Function2 of composer and change flags. invoke ignores the changed value it is given and always
 * uses the flags stored at construction.
 */
package app.zaltelor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.tracking2.TrackingSinks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConversationContentInvoker implements Function2 {
    public final CountryViewModel componentId;
    public final int flags;
    public final TrackingSinks modifier;
    public final Function0 onAgencySearchClick;
    public final Function1 onCityClick;
    public final Function1 onCountryClick;
    public final Function0 onCurrentLocationClick;
    public final Function1 onGeographyClick;
    public final String recommendedSection;

    public ConversationContentInvoker(TrackingSinks trackingSinks, String str, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function0 function02, CountryViewModel countryViewModel, int i) {
        this.modifier = trackingSinks;
        this.recommendedSection = str;
        this.onGeographyClick = function1;
        this.onCountryClick = function12;
        this.onCityClick = function13;
        this.onCurrentLocationClick = function0;
        this.onAgencySearchClick = function02;
        this.componentId = countryViewModel;
        // Change flags captured when the invoker was built and reused on every rerun.
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 is set before updateChangedFlags, which marks the rerun as forced. For example,
        // stored flags 6 become updateChangedFlags(7).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The composer passed into invoke is the one used, so the rerun draws into the composition
        // that called it.
        CountryScreenKt.CountryScreen(this.modifier, this.recommendedSection, this.onGeographyClick, this.onCountryClick, this.onCityClick, this.onCurrentLocationClick, this.onAgencySearchClick, this.componentId, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}
