package app.followtag;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ToggleGroupLambda implements Function2 {
    public final int changedBits;
    public final Function0 callback;
    public final boolean dismissible;
    public final boolean flag;

    /**
     * The argument order differs from the field order: flags first, then the callback, then the
     * two booleans.
     */
    public ToggleGroupLambda(int i, Function0 function0, boolean z, boolean z2) {
        this.flag = z;
        this.callback = function0;
        this.dismissible = z2;
        this.changedBits = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // InterestedIcon takes the flags and composer before the callback and booleans.
        AddEventToInterestedButtonKt.InterestedIcon(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), composer, this.callback, this.flag, this.dismissible);
        return Unit.INSTANCE;
    }
}
