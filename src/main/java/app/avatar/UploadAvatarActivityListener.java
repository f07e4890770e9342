/*
 * Performs one-time member injection of the upload-avatar activity once its context becomes
 * available, by casting the activity's generated component to ActivityInjector.
 */
package app.avatar;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.dallaza.android.feature.userdetails.avatar.UploadAvatarActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class UploadAvatarActivityListener implements OnContextAvailableListener {

    public final HiltUploadAvatarActivity hiltActivity;

    public UploadAvatarActivityListener(HiltUploadAvatarActivity hiltActivity) {
        this.hiltActivity = hiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        HiltUploadAvatarActivity hiltActivity = this.hiltActivity;
        // The flag is set before injecting, so a repeated callback on the same activity does not
        // inject again.
        if (!hiltActivity.injected) {
            hiltActivity.injected = true;
            ((ActivityInjector) hiltActivity.generatedComponent()).injectActivity((UploadAvatarActivity) hiltActivity);
        }
    }
}
