/*
 * Composable callback for SellCardButton.SellCard that passes the captured modifier, theme lambda
 * and content callback along with the Composer it is given. The Integer argument is only cast, so
 * a null or non-Integer value throws before anything renders.
 */
package app.sellcard;

import runtime.Composer;
import runtime.ComposerUtils;

import lambdas.ComposableLambda;

import androidx.compose.ui.d_2;

import functions.Function0;
import functions.Function2;

import lang.Unit;

public final class ModifierContentLambda implements Function2 {

    public final d_2 modifier;
    public final ComposableLambda theme;
    public final Function0 content;
    public final int changedBits;
    public final int defaultBits;

    public ModifierContentLambda(d_2 modifier, ComposableLambda theme, Function0 content, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.theme = theme;
        this.content = content;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        // changedBits | 1 forces the lowest bit on, so 6 becomes 7; defaultBits is forwarded as
        // captured.
        SellCardButton.SellCard(modifier, theme, content, (Composer)composer, ComposerUtils.updateChangedFlags(changedBits | 1), defaultBits);
        return Unit.INSTANCE;
    }
}
