/*
 * Declares the callback that performs member injection on an UploadAvatarActivity.
 */
package app.avatar;

import com.dallaza.android.feature.userdetails.avatar.UploadAvatarActivity;

public interface ActivityInjector {
    void injectActivity(UploadAvatarActivity uploadAvatarActivity);
}
