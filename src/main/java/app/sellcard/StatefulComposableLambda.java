/*
 * Composable callback for SellOverviewScreen.SellOverviewContent: it captures the TrackingSinks
 * value, a K_2 value, a content callback and an action callback, and on each invoke passes them
 * unchanged together with the received Composer. The changed mask comes from the fixed constant 9
 * rather than captured state, and the Integer argument is only cast.
 */
package app.sellcard;

import runtime.Composer;
import runtime.ComposerUtils;

import androidx.lifecycle.K_2;

import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function1;

import functions.Function0;
import functions.Function2;

import lang.Unit;

public final class StatefulComposableLambda implements Function2 {

    public final TrackingSinks state;
    public final K_2 lifecycleOwner;
    public final Function0 content;
    public final Function1 onAction;

    public StatefulComposableLambda(TrackingSinks state, K_2 lifecycleOwner, Function0 content, Function1 onAction, int unused) {
        this.state = state;
        this.lifecycleOwner = lifecycleOwner;
        this.content = content;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        int arg = ComposerUtils.updateChangedFlags(9);
        SellOverviewScreen.SellOverviewContent(state, lifecycleOwner, content, onAction, (Composer)composer, arg);
        return Unit.INSTANCE;
    }
}
