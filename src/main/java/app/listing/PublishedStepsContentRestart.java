package app.listing;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class PublishedStepsContentRestart implements tasks.Function2 {
    public final Modifier modifier;

    /**
     * changed is never stored, because the restart always passes 1.
     */
    public PublishedStepsContentRestart(Modifier modifier, int changed) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only a null value of the second argument matters, since getClass() throws on it. Its
        // value is ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PublishedStepsContent.Content(this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
