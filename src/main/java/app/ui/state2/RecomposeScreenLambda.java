package app.ui.state2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import access.CloseHandler;
import access.PostRequest;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

/**
 * Defers a call to ScreenKt.Screen with the captured navigation controller, view state and
 * callbacks.
 */
public final class RecomposeScreenLambda implements Function2 {
    public final NavController navController;
    public final CloseHandler callbacks;
    public final PostRequest viewState;

    public RecomposeScreenLambda(NavController navController, PostRequest viewState, CloseHandler callbacks, int i) {
        this.navController = navController;
        this.viewState = viewState;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // This value is always built from 1, whatever the caller passes.
        int iA = RecomposeScopeImplKt.updateChangedFlags(1);
        ScreenKt.Screen(this.navController, this.viewState, this.callbacks, (Composer) obj, iA);
        return Unit.INSTANCE;
    }
}
