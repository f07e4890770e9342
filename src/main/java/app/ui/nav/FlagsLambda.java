package app.ui.nav;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Defers a call to FollowRequestsViewModel.Content. The fifth constructor argument is not stored;
 * the sixth becomes the last Content argument.
 */
public final class FlagsLambda implements Function2 {
    public final ButtonStyle config;
    public final ReflectionUtils callback;
    public final CollectionEntityViewModel holder;
    public final ComposableLambda scope;
    public final int flags;

    public FlagsLambda(ButtonStyle config, ReflectionUtils callback, CollectionEntityViewModel holder, ComposableLambda scope, int i, int i2) {
        this.config = config;
        this.callback = callback;
        this.holder = holder;
        this.scope = scope;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // This value stays fixed regardless of the stored flags.
        int iA = RecomposeScopeImplKt.updateChangedFlags(3073);
        FollowRequestsViewModel.Content(this.config, this.callback, this.holder, this.scope, (Composer) obj, iA, this.flags);
        return Unit.INSTANCE;
    }
}
