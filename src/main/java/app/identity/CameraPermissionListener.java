/*
 * A dialog click listener that requests the camera permission for the stored activity, whichever
 * button triggers it.
 */
package app.identity;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.stripe.android.identity.IdentityActivity;

public final class CameraPermissionListener implements DialogInterface.OnClickListener {
    public final IdentityActivity activity;

    public CameraPermissionListener(IdentityActivity identityActivity) {
        this.activity = identityActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int ignored = IdentityActivity.q;
        // 1200 is the request code echoed back in the activity's permission-result callback, so
        // the result handling must match it.
        ActivityCompat.requestPermissions(this.activity, new String[]{"android.permission.CAMERA"}, 1200);
    }
}
