package app.sell.callbacks;

import app.support.Event2;
import com.dallaza.android.feature.sell.flow.DorsaVelActivity;

import results.PermissionResultListener;

/**
 * Reacts only to a granted permission. It then reopens the file picker for the pending upload
 * event; a denial does nothing.
 */
public final class DorsaVelDraftObserver implements PermissionResultListener {
    public final DorsaVelActivity activity;

    public DorsaVelDraftObserver(DorsaVelActivity dorsaVelActivity) {
        this.activity = dorsaVelActivity;
    }

    @Override
    public final void onPermissionResult(Object obj) {
        boolean granted = (Boolean) obj;
        int stable = DorsaVelActivity.$stable;
        if (granted) {
            DorsaVelActivity this$0 = this.activity;
            // Nothing happens when no event is pending or the pending event carries no
            // CloseHandler.
            Event2 fileUploadEvent = this$0.getViewModel().fileUploadEvents.getPendingEvent();
            if (fileUploadEvent != null) {
                CloseHandler closeHandler = (CloseHandler) fileUploadEvent.content;
                if (closeHandler != null) {
                    this$0.launchFilePicker(closeHandler);
                }
            }
        }
    }
}
