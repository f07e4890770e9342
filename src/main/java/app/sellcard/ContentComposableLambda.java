package app.sellcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ContentComposableLambda implements Function2 {

    public final Function0 content;

    /**
     * The int argument is discarded; only content is kept.
     */
    public ContentComposableLambda(int unused, Function0 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        // The flags come from the constant 1, not from the caller.
        SellCardEntry.SellCardSection(RecomposeScopeImplKt.updateChangedFlags(1), (Composer)composer, content);
        return Unit.INSTANCE;
    }
}
