package app.ui.state2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import access.PostRequest;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavController;

/**
 * Defers a call to CacheHandle.Content with the captured nav and state. The last argument is
 * always built from 1.
 */
public final class ComposableLambdaAction implements Function2 {
    public final NavController nav;
    public final PostRequest state;

    public ComposableLambdaAction(NavController nav, PostRequest state, int i) {
        this.nav = nav;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        CacheHandle.Content(this.nav, this.state, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
