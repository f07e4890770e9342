package app.citypicker;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdateAction implements Function2 {
    public final Integer icon;
    public final Function0 onClick;
    public final int changed;
    public final boolean owner;
    public final String selected;

    public ComposeUpdateAction(boolean z, String str, Integer num, Function0 function0, int i) {
        this.owner = z;
        this.selected = str;
        this.icon = num;
        this.onClick = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer or the next line throws; its value is
        // ignored.
        Composer $composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored mask before it goes to RecomposeScopeImplKt.updateChangedFlags, e.g. 4 becomes 5.
        SnackbarHostKt.LabeledIconRow(this.owner, this.selected, this.icon, this.onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
