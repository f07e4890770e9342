package app.ui.content;

import androidx.compose.runtime.RecomposeScopeImplKt;
import L0.h_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleContentLambda implements Function2 {
    public final String title;

    /**
     * changed is dropped, and invoke passes the title with a fixed 1.
     */
    public TitleContentLambda(String title, int changed) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        AdditionalInfoState.titleContent(this.title, (h_2) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
