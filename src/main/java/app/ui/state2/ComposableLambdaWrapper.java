package app.ui.state2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Defers a call to ConsentButtonsKt.secondaryButton.
 */
public final class ComposableLambdaWrapper implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final ButtonState state;
    public final Function0 callback;
    public final int flags;

    /**
     * Arguments are assigned by position, not by name: the third becomes state, the fourth
     * callback and the fifth flags.
     */
    public ComposableLambdaWrapper(Modifier modifier, String title, ButtonState callback, Function0 flags, int i) {
        this.modifier = modifier;
        this.title = title;
        this.state = callback;
        this.callback = flags;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int iA = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ConsentButtonsKt.secondaryButton(this.modifier, this.title, this.state, this.callback, (Composer) obj, iA);
        return Unit.INSTANCE;
    }
}
