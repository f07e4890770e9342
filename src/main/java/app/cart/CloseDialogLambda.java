/*
 * Switches on kind. Kind 0 runs a wrapped callback, and kind 1 posts Unit on the overview view
 * model's closeEvent. Any other kind inflates the upload-avatar binding for an activity and
 * returns that binding instead of Unit. The constructor takes value before kind.
 */
package app.cart;

import android.view.LayoutInflater;

import app.support.EventLiveData;
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;
import com.dallaza.android.feature.userdetails.avatar.UploadAvatarActivity;
import com.dallaza.android.feature.userdetails.databinding.ActivityUploadAvatarBinding;
import stdlib.Unit;

public final class CloseDialogLambda implements tasks.Function0 {
    public final int kind;
    public final Object value;

    public CloseDialogLambda(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((tasks.Function0) value).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                EventLiveData<Unit> event = ((DorsaVelOverviewViewModel) value).closeEvent;
                Unit unit = Unit.INSTANCE;
                event.postEvent(unit);
                return unit;
            }
            default: {
                UploadAvatarActivity activity = (UploadAvatarActivity) value;
                int flags = UploadAvatarActivity.DEFAULT_FLAGS3;
                // Inflating with a null parent and attach set to false returns a detached binding,
                // which the caller must install as content itself.
                return ActivityUploadAvatarBinding.inflate(LayoutInflater.from(activity), null, false);
            }
        }
    }
}
