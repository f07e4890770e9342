package app.followtag;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.material3.SheetState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LaunchFetchAction implements Function0 {
    public final SheetState repository;
    public final CoroutineScope scope;
    public final Function0 onFinished;

    /**
     * The constructor takes the state before the scope.
     */
    public LaunchFetchAction(SheetState state, CoroutineScope coroutineScope, Function0 function0) {
        this.scope = coroutineScope;
        this.repository = state;
        this.onFinished = function0;
    }

    @Override // Function0
    public final Object invoke() {
        // Each invoke hands a new FollowArtistSheetDismiss, holding the state and finish callback,
        // to g_2.c on the captured scope.
        BuildersKt.launch$default(this.scope, null, null, new FollowArtistSheetDismiss(this.repository, this.onFinished, null), 3, null);
        return Unit.INSTANCE;
    }
}
