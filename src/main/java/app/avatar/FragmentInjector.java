/*
 * Declares the callback that performs member injection on an UploadAvatarFragment.
 */
package app.avatar;

import com.dallaza.android.feature.userdetails.avatar.UploadAvatarFragment;

public interface FragmentInjector {
    void injectFragment(UploadAvatarFragment uploadAvatarFragment);
}
