/*
 * Reruns a CityList call as a Compose Function2 from the name, grid size, items and selection
 * callback stored at construction. The changed argument is ignored: CityList always gets
 * updateChangedFlags(1) as its change flags and the stored flags as its final argument.
 */
package app.zaltelor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.event.ui2.TileGridSize;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConversationLambdaInvoker implements Function2 {
    public final String componentId;
    public final int flags;
    public final List items;
    public final Function1 onSelect;
    public final TileGridSize scope;

    public ConversationLambdaInvoker(String str, TileGridSize tileGridSize, List list, Function1 function1, int i, int i2) {
        this.componentId = str;
        this.scope = tileGridSize;
        this.items = list;
        this.onSelect = function1;
        // flags takes the last constructor argument.
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        CityListKt.CityList(this.componentId, this.scope, this.items, this.onSelect, composer2, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
        return Unit.INSTANCE;
    }
}
