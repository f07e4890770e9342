/*
 * Captures two IDs, two callbacks, a TrackingSinks value and a flags int, and replays
 * LinkSheetKt.LinkSheet with them each time Compose invokes it with a Composer, returning
 * Unit.INSTANCE.
 */
package app.autobuy;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import app.tracking2.TrackingSinks;

public final class ComposeActionWrapper implements Function2 {

    public final ID firstId;
    public final ID secondId;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final TrackingSinks scope;
    public final int changedFlags;

    public ComposeActionWrapper(final ID firstId,
                                 final ID secondId,
                                 final Function1 onFirst,
                                 final Function1 onSecond,
                                 final TrackingSinks scope,
                                 final int changedFlags) {
        this.firstId = firstId;
        this.secondId = secondId;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.scope = scope;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedFlag) {
        ((Integer) changedFlag).intValue();
        // The incoming flag is only cast to Integer and unboxed, and its value is dropped; a
        // non-Integer argument fails the cast. The saved changedFlags with bit 0 ORed in go
        // through updateChangedFlags instead, so saved flags of 6 are passed on as 7. Both IDs and
        // both callbacks are passed in constructor order.
        LinkSheetKt.LinkSheet(
                firstId,
                secondId,
                onFirst,
                onSecond,
                scope,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
