package app.followtag;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Replays InterestedButtonContent with the captured button state, view model and enabled flag.
 */
public final class OptionLambda implements Function2 {
    public final int changedBits;
    public final boolean enabled;
    public final AddEventToInterestedButtonViewModel.ButtonState option;
    public final AddEventToInterestedButtonViewModel state;

    public OptionLambda(AddEventToInterestedButtonViewModel.ButtonState buttonState, AddEventToInterestedButtonViewModel addEventToInterestedButtonViewModel, boolean z, int i) {
        this.option = buttonState;
        this.state = addEventToInterestedButtonViewModel;
        this.enabled = z;
        this.changedBits = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only change flags are passed, and bit 0 is always set, e.g. 0 becomes 1.
        AddEventToInterestedButtonKt.InterestedButtonContent(this.option, this.state, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
