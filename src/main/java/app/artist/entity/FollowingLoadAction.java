/*
 * A no-argument callback that passes androidx.lifecycle.n0_2.a of the view model, its tracker's
 * dispatcher, null, a new LoadMoreEventsAction and 2 to Hw.g_2.c, then returns Unit.
 */
package app.artist.entity;

import androidx.lifecycle.n0_2;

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
        // A fresh LoadMoreEventsAction is built on each call, so each invoke passes its own
        // instance.
        Hw.g_2.c(n0_2.a(viewModel), viewModel.tracker.dispatcher, null, new LoadMoreEventsAction(viewModel, null), 2);
        return Unit.INSTANCE;
    }
}
