/*
 * Lets a Composer call PublishedStepsContent.Content again with the stored modifier. The changed
 * value given to the constructor is not kept.
 */
package app.listing;

import compose.Composer;
import compose.ComposerUtils;

import lang.Unit;

public final class PublishedStepsContentRestart implements tasks.Function2 {
    public final androidx.compose.ui.d_2 modifier;

    public PublishedStepsContentRestart(androidx.compose.ui.d_2 modifier, int changed) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Each run passes updateChangedFlags(1), whatever changed value the constructor received.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(1);
        PublishedStepsContent.Content(this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
