package app.ui.content;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays listItemContent with the captured provider, content and trailing. The constructor's
 * changed argument is dropped and a fixed 1 is passed instead.
 */
public final class ListItemContentLambda implements Function2 {
    public final ProviderSource providerSource;
    public final Function0 content;
    public final Function0 trailing;

    public ListItemContentLambda(ProviderSource providerSource, Function0 content, Function0 trailing, int changed) {
        this.providerSource = providerSource;
        this.content = content;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        AdditionalInfoState.listItemContent(this.providerSource, this.content, this.trailing, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
