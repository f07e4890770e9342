/*
 * Kind 0 clears a MutableState to null. Any other kind posts a Unit event to the pick-photo
 * EventLiveData of an UploadAvatarViewModel.
 */
package app.cart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import app.avatar.UploadAvatarViewModel;
import app.support.EventLiveData;

public final class ResetStateAction implements Function0 {
    private final int kind;
    private final Object target;

    public ResetStateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) target).setValue(null);
                return Unit.INSTANCE;
            default:
                // The emitter is fetched from the view model on every invoke rather than held from
                // construction.
                EventLiveData emitter = ((UploadAvatarViewModel) target).getPickPhotoEvent();
                Unit unit = Unit.INSTANCE;
                emitter.postEvent(unit);
                // Returns the same Unit instance that was posted.
                return unit;
        }
    }
}
