package app.ui.content;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import style.model.TextStyle2;

public final class ButtonRowContentLambda implements Function2 {
    public final Modifier modifier;
    public final TextStyle2 style;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final Function0 onDismiss;

    /**
     * Four Function0 callbacks share one type, so the compiler cannot catch a swapped order. changed is
     * dropped.
     */
    public ButtonRowContentLambda(Modifier modifier, TextStyle2 style, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, Function0 onDismiss, int changed) {
        this.modifier = modifier;
        this.style = style;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // A fixed 7 is passed as the last argument on every call.
        CloseDialogLambda.buttonRow(this.modifier, this.style, this.onPrimary, this.onSecondary, this.onTertiary, this.onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
