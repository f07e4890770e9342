/*
 * Implements the Compose restart signature for BigTallaLor, using the Composer the runtime passes
 * in and the flags stored at construction.
 */
package app.ui.tallalor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dallaza.android.core.model.event.TallaLorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls BigTallaLor again with the captured tile, content and click handler.
 */
public final class TallaLorLambda implements Function2 {
    public final TallaLorInfo tile;
    public final Function0 content;
    public final Function1 onClick;
    /**
     * Changed mask of the first call. For example, stored flags of 0 become 1 after the OR, which
     * sets the forced-run bit in Compose's changed-flags convention.
     */
    public final int flags;

    public TallaLorLambda(TallaLorInfo tile, Function0 content, Function1 onClick, int flags) {
        this.tile = tile;
        this.content = content;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        BigTallaLorKt.BigTallaLor(this.tile, this.content, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
