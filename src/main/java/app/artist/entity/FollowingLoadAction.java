package app.artist.entity;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FollowingLoadAction implements Function0 {
    public final ArtistEntityViewModel viewModel;

    public FollowingLoadAction(ArtistEntityViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        ArtistEntityViewModel viewModel = this.viewModel;
        // Returns before loading finishes. The work runs in a coroutine on the tracker's
        // dispatcher.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), viewModel.tracker.dispatcher, null, new LoadMoreEventsAction(viewModel, null), 2, null);
        return Unit.INSTANCE;
    }
}
