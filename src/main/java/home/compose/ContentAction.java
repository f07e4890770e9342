/*
 * Recomposition callback for HomeScreenKt.ItemImpression: each invoke calls it again with the id,
 * list state and action captured at construction, plus the composer that Compose supplies.
 */
package home.compose;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dallaza.android.core.model.id.ID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentAction implements Function2 {
    public final ID id;
    public final LazyListState state;
    public final Function0 onAction;
    public final int changed;

    public ContentAction(ID id, LazyListState state, Function0 onAction, int changed) {
        this.id = id;
        this.state = state;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        // The captured mask gets its lowest bit set before updateChangedFlags, so changed 0
        // becomes 1 and changed 6 becomes 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        HomeScreenKt.ItemImpression(id, state, onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
