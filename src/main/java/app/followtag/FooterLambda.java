/*
 * Captures the arguments for FollowVenueButtonKt.FollowVenueButton and re-issues the call whenever
 * it is invoked with a Compose Composer. Each call returns Unit.INSTANCE.
 */
package app.followtag;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FooterLambda implements Function2 {
    public final int changedBits;
    /**
     * Unlike changedBits, defaultBits is passed through untouched as the last argument.
     */
    public final int defaultBits;
    public final Modifier modifier;
    public final ID itemId;
    public final FollowVenueViewModel state;

    public FooterLambda(Modifier modifier, ID id, FollowVenueViewModel followVenueViewModel, int i, int i2) {
        this.modifier = modifier;
        this.itemId = id;
        this.state = followVenueViewModel;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedBits | 1 sets bit 0 before updateChangedFlags, so a stored 8 is sent as 9. The
        // second argument is ignored but must be a non-null Integer to unbox.
        FollowVenueButtonKt.FollowVenueButton(this.modifier, this.itemId, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
