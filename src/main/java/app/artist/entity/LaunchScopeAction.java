package app.artist.entity;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

/**
 * Hands a ReloadFilteredEventsAction to BuildersKt.launch in the owner's view model scope, using its
 * tracker dispatcher.
 */
public final class LaunchScopeAction implements Function0 {
    public final ArtistEntityViewModel owner;

    public LaunchScopeAction(ArtistEntityViewModel artistEntityViewModel) {
        this.owner = artistEntityViewModel;
    }

    @Override
    public final Object invoke() {
        ArtistEntityViewModel viewModel = this.owner;
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), viewModel.tracker.dispatcher, null, new ReloadFilteredEventsAction(viewModel, null), 2, null);
        return Unit.INSTANCE;
    }
}
