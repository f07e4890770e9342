/*
 * Composable callback that renders SellCardEntry.SellCardSection with the stored content callback
 * and the Composer passed in. The Integer argument is only cast, never read, and the changed mask
 * is always updateChangedFlags(1).
 */
package app.sellcard;

import runtime.Composer;
import runtime.ComposerUtils;

import functions.Function0;
import functions.Function2;

import lang.Unit;

public final class ContentComposableLambda implements Function2 {

    public final Function0 content;

    public ContentComposableLambda(int unused, Function0 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        SellCardEntry.SellCardSection(ComposerUtils.updateChangedFlags(1), (Composer)composer, content);
        return Unit.INSTANCE;
    }
}
