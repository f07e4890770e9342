package app.citypicker;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LocationCardClickAction implements Function0 {
    public final MutableState visibleState;
    public final FeedTopLocationBarViewModel owner;

    public LocationCardClickAction(FeedTopLocationBarViewModel feedTopLocationBarViewModel, MutableState mutableState) {
        this.owner = feedTopLocationBarViewModel;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        // Tracking runs before the card becomes visible; if track throws, the state is never set.
        this.owner.analytics.events.track.invoke(kotlin.collections.CollectionsKt.listOf("rudder_event"), "Location Card Clicked", Xu.B_2.b);
        SnackbarHostKt.setVisible(this.visibleState, true);
        return Unit.INSTANCE;
    }
}
