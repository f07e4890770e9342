/*
 * Adapts a two-argument selection callback to a one-argument one by binding a fixed tile. invoke
 * casts its argument to Boolean and passes the tile and that Boolean on.
 */
package app.compose.event;

import com.dallaza.android.core.model.event.TallaLorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BooleanCallback implements Function1 {
    public final Function2 $onSelectionChanged;
    public final TallaLorInfo $tile;

    public BooleanCallback(Function2 pVar, TallaLorInfo tallaLorInfo) {
        this.$onSelectionChanged = pVar;
        this.$tile = tallaLorInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // Unboxing throws NullPointerException on a null argument before the callback runs.
        bool.booleanValue();
        this.$onSelectionChanged.invoke(this.$tile, bool);
        return Unit.INSTANCE;
    }
}
