package event.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

/**
 * Renders ReactionRow for one item, passing itemId as given.
 */
public final class ComposableListWrapper implements Function2 {
    public final Function0 onClick;
    public final long itemId;
    public final ArrayList items;
    public final Function1 onItemClick;

    public ComposableListWrapper(Function0 function0, ArrayList arrayList, Function1 function1, long j, int i) {
        this.onClick = function0;
        this.items = arrayList;
        this.onItemClick = function1;
        this.itemId = j;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer composer1 = (Composer) composer;
        // Passes a fixed 7 rather than a value from the constructor.
        FeedItemsKt.ReactionRow(this.onClick, this.items, this.onItemClick, this.itemId, composer1, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
