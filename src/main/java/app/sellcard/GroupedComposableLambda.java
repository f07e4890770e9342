/*
 * Composable callback that calls PlaceholderKt.ContentCard with the captured modifier,
 * TicketTemplate state and content lambda, plus the Composer it receives. The second argument must
 * be a non-null Integer; it is cast and otherwise ignored.
 */
package app.sellcard;

import runtime.Composer;
import runtime.ComposerUtils;

import androidx.compose.ui.d_2;

import functions.Function2;

import lang.Unit;

public final class GroupedComposableLambda implements Function2 {

    public final d_2 modifier;
    public final TicketTemplate state;
    public final Function2 content;
    public final int flags;

    public GroupedComposableLambda(d_2 modifier, TicketTemplate state, Function2 content, int unused, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        // The changed mask always comes from the fixed 433, not from a stored value; only flags
        // comes from construction.
        PlaceholderKt.ContentCard(modifier, state, content, (Composer)composer, ComposerUtils.updateChangedFlags(433), flags);
        return Unit.INSTANCE;
    }
}
