/*
 * Reacts to a swipe-to-refresh by clearing the view model's selected URI and then relaunching its
 * upload-avatar init coroutine on the IO dispatcher.
 */
package app.avatar;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dallaza.android.feature.userdetails.avatar.UploadAvatarFragment;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AvatarRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final UploadAvatarFragment fragment;

    public AvatarRefreshListener(UploadAvatarFragment uploadAvatarFragment) {
        this.fragment = uploadAvatarFragment;
    }

    @Override
    public final void onRefresh() {
        UploadAvatarViewModel viewModel = this.fragment.getViewModel();
        // Cleared before the launch, so the selection is already gone when the relaunched work
        // starts.
        viewModel.setSelectedUri(null);
        // Launched in the view model scope, so the work is cancelled when the view model is
        // cleared, not when the fragment's view goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatchers().getIo(), CoroutineStart.DEFAULT, (scope, continuation) -> UploadAvatarViewModelInitCoroutineKt.initUploadAvatar(viewModel, continuation));
    }
}
