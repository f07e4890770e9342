package app.followtag;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Replays AddEventToInterestedButton with the captured arguments. No modifier is captured, so the
 * item ID comes first.
 */
public final class SectionLambda implements Function2 {
    public final int changedBits;
    public final int defaultBits;
    public final ID itemId;
    public final Function1 onClick;
    public final ButtonStyle state;
    public final AddEventToInterestedButtonViewModel uiState;

    public SectionLambda(ID id, Function1 function1, ButtonStyle buttonStyle, AddEventToInterestedButtonViewModel addEventToInterestedButtonViewModel, int i, int i2) {
        this.itemId = id;
        this.onClick = function1;
        this.state = buttonStyle;
        this.uiState = addEventToInterestedButtonViewModel;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Change flags gain bit 0, e.g. 2 becomes 3. Default flags pass through untouched.
        AddEventToInterestedButtonKt.AddEventToInterestedButton(this.itemId, this.onClick, this.state, this.uiState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
