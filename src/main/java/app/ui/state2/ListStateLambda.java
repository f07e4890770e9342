package app.ui.state2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;

/**
 * Defers a call to ConsentLinesKt.consentLines with the items and map. The flags get the low bit
 * set first.
 */
public final class ListStateLambda implements Function2 {
    public final List items;
    public final Map map;
    public final int flags;

    public ListStateLambda(List items, Map consentStates, int i) {
        this.items = items;
        this.map = consentStates;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int iA = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ConsentLinesKt.consentLines(this.items, this.map, (Composer) obj, iA);
        return Unit.INSTANCE;
    }
}
