package app.avatar;

import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dallaza.android.feature.userdetails.avatar.UploadAvatarFragment;

import coroutines.BuildersKt;

import reflect.KProperty;

/**
 * On pull-to-refresh, drops the chosen image and reloads the avatar screen state.
 */
public final class AvatarRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final UploadAvatarFragment fragment;

    public AvatarRefreshListener(UploadAvatarFragment uploadAvatarFragment) {
        this.fragment = uploadAvatarFragment;
    }

    @Override
    public final void onRefresh() {
        KProperty<Object>[] kPropertyArr = UploadAvatarFragment.propertyDelegates;
        UploadAvatarViewModel viewModel = (UploadAvatarViewModel) this.fragment.viewModelDelegate.getValue();
        // Cleared before the relaunch so the reload does not reuse the previous selection.
        viewModel.selectedUri = null;
        // Runs in the view model's scope on the IO dispatcher. It is cancelled when the view model
        // is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, null, new UploadAvatarViewModelInitCoroutine(viewModel, null), 2);
    }
}
