/*
 * Repeats one of two composable calls chosen by ordinal, taking the Composer from invoke's first
 * argument. Ordinal 0 calls ArtistsSection.showArtists with a SectionsState and two callbacks. Any
 * other ordinal calls HostScreenKt.HostScreen with an EventsRepository, a ClientWrapper and a
 * lifecycle object. The three captured fields are untyped and are cast in each branch.
 */
package app.compose.screen;

import client.ClientWrapper;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import navhost.EventsRepository;

import runtime.Composer;
import runtime.ComposerUtils;

import screens.HostScreenKt;

import sections.SectionsState;

import tasks.Function2;
import tasks.Function3;

public final class ScreenComposeBlockL implements Function2 {
    
    public final int ordinal;
    
    public final Object viewModel;
    
    /**
     * Despite its name, the first branch casts it to Function1 and the other branch casts it to
     * ClientWrapper.
     */
    public final Object analytics;
    
    public final Object callback;
    
    public ScreenComposeBlockL(Object viewModel, Object analytics, Object callback, int changed, int ordinal) {
        this.ordinal = ordinal;
        this.viewModel = viewModel;
        this.analytics = analytics;
        this.callback = callback;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.ordinal) {
            case 0: {
                ((Number) obj2).intValue();
                ArtistsSection.showArtists((SectionsState) this.viewModel, (Function1) this.analytics, (Function3) this.callback, (Composer) obj, ComposerUtils.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            default: {
                ((Number) obj2).intValue();
                HostScreenKt.HostScreen((EventsRepository) this.viewModel, (ClientWrapper) this.analytics, (androidx.lifecycle.p0_2.c_2) this.callback, (Composer) obj, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
