package app.followtag;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class FlagLambda implements Function2 {
    public final int changedBits;
    public final boolean flag;

    public FlagLambda(boolean z, int i) {
        this.flag = z;
        this.changedBits = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Replays InterestedLabel with the captured flag. Change flags always gain bit 0, so 8
        // becomes 9.
        AddEventToInterestedButtonKt.InterestedLabel(this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
