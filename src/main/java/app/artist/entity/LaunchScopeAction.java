/*
 * On invoke, passes the owning ArtistEntityViewModel's viewModelScope, its tracker's dispatcher
 * and a new ReloadFilteredEventsAction to Hw.g_2.c, then returns D_2.a.
 */
package app.artist.entity;

import Wu.D_2;

import androidx.lifecycle.ViewModelKt;

import lv.a_2;

public final class LaunchScopeAction implements a_2 {
    public final ArtistEntityViewModel owner;

    public LaunchScopeAction(ArtistEntityViewModel artistEntityViewModel) {
        this.owner = artistEntityViewModel;
    }

    @Override
    public final Object invoke() {
        ArtistEntityViewModel viewModel = this.owner;
        Hw.g_2.c(ViewModelKt.getViewModelScope(viewModel), viewModel.tracker.dispatcher, null, new ReloadFilteredEventsAction(viewModel, null), 2);
        return D_2.a;
    }
}
