package app.sell.callbacks;

import androidx.activity.result.ActivityResultCallback;

import app.support.Event2;
import com.dallaza.android.feature.sell.flow.DorsaVelActivity;

/**
 * Reacts only to a granted permission. It then reopens the file picker for the pending upload
 * event type; a denial does nothing.
 */
public final class DorsaVelDraftObserver implements ActivityResultCallback<Boolean> {
    public final DorsaVelActivity activity;

    public DorsaVelDraftObserver(DorsaVelActivity dorsaVelActivity) {
        this.activity = dorsaVelActivity;
    }

    @Override
    public final void onActivityResult(Boolean obj) {
        boolean granted = obj;
        int stable = DorsaVelActivity.$stable;
        if (granted) {
            DorsaVelActivity this$0 = this.activity;
            // Nothing happens when no event is pending or the pending event carries no
            // image type.
            Event2<? extends ImageType> fileUploadEvent = this$0.getViewModel().getNavigationEvents().getValue();
            if (fileUploadEvent != null) {
                ImageType closeHandler = fileUploadEvent.getContent();
                if (closeHandler != null) {
                    this$0.launchFilePicker(closeHandler);
                }
            }
        }
    }
}
