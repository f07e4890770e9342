/*
 * Holds every argument of FollowArtistButtonKt.FollowArtistButton: a Modifier, an item ID, a click
 * callback, an enabled flag and a FollowArtistButtonViewModel. It re-issues the call with the
 * Composer given to invoke and returns Unit.INSTANCE.
 */
package app.followtag;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SwitchLambda implements Function2 {
    public final int changedBits;
    public final int defaultBits;
    public final Modifier modifier;
    public final ID itemId;
    public final Function1 onClick;
    public final boolean enabled;
    public final FollowArtistButtonViewModel content;

    public SwitchLambda(Modifier modifier, ID id, Function1 function1, boolean z, FollowArtistButtonViewModel followArtistButtonViewModel, int i, int i2) {
        this.modifier = modifier;
        this.itemId = id;
        this.onClick = function1;
        this.enabled = z;
        this.content = followArtistButtonViewModel;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changedBits | 1 forces bit 0 before updateChangedFlags, so 16 is sent as 17, while
        // defaultBits goes through as is. A null or non-Integer second argument throws on unboxing
        // even though its value is unused.
        FollowArtistButtonKt.FollowArtistButton(this.modifier, this.itemId, this.onClick, this.enabled, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
