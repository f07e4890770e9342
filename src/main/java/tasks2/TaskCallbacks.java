/*
 * Task listener that casts its one held value per callback: to z1_2 on success, passed to r1_2.e
 * with the result, and to HiddenActivity on failure.
 */
package tasks2;

import androidx.credentials.playservices.HiddenActivity;

import bo.app.r1_2;
import bo.app.z1_2;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class TaskCallbacks implements OnSuccessListener, OnFailureListener {
    public final Object hiddenActivity;

    public TaskCallbacks(Object failureUUID) {
        this.hiddenActivity = failureUUID;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to Void, so only a null result gets through; any other object throws
        // ClassCastException.
        r1_2.e((z1_2) this.hiddenActivity, (Void) result);
    }

    @Override
    public void onFailure(Exception e) {
        HiddenActivity.$r8$lambda$VEpGZ_lRc13jsiB_O5ww6UDWZp4((HiddenActivity) this.hiddenActivity, e);
    }
}
