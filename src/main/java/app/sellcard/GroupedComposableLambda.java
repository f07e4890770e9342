package app.sellcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class GroupedComposableLambda implements Function2 {

    public final Modifier modifier;
    public final TicketTemplate state;
    public final Function2 content;
    public final int flags;

    /**
     * The fourth argument is discarded. flags is forwarded unchanged as the last argument.
     */
    public GroupedComposableLambda(Modifier modifier, TicketTemplate state, Function2 content, int unused, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        // The changed flags always derive from the constant 433 and ignore the caller's Integer.
        PlaceholderKt.ContentCard(modifier, state, content, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(433), flags);
        return Unit.INSTANCE;
    }
}
