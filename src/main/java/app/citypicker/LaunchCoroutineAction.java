package app.citypicker;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.material3.SheetState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class LaunchCoroutineAction implements Function0 {
    public final CoroutineScope scope;
    public final SheetState owner;
    public final MutableState theme;
    public final FeedTopLocationBarViewModel visible;

    public LaunchCoroutineAction(CoroutineScope coroutineScope, SheetState lazyListState, FeedTopLocationBarViewModel feedTopLocationBarViewModel, MutableState mutableState) {
        this.scope = coroutineScope;
        this.owner = lazyListState;
        this.visible = feedTopLocationBarViewModel;
        this.theme = mutableState;
    }

    @Override
    public final Object invoke() {
        // Uses the caller's scope rather than a view model scope and passes no dispatcher, unlike
        // the other actions here.
        CoroutineScope coroutineScope = this.scope;
        BuildersKt.launch$default(coroutineScope, null, null, new ResetAndRefresh(this.owner, this.visible, this.theme, null), 3, null);
        return Unit.INSTANCE;
    }
}
