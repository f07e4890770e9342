/*
 * State callback routed by kind over three targets: 0 drives the avatar screen's swipe-refresh
 * spinner, 1 hands a follow request to FollowRequestsViewModel, and any other value shows or hides
 * the KYC loading indicator. Boolean payloads map true to showing.
 */
package app.avatar

import android.view.View
import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.userdetails.avatar.UploadAvatarFragment
import com.dallaza.android.feature.userdetails.verification.kyc.basic_fields.BasicKYCFieldsFragment
import app.followrequests.FollowRequestsViewModel
import social.FollowRequest
import kotlinx.coroutines.launch

internal class FragmentStateHandler(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> (target as UploadAvatarFragment).viewBinding.swipeRefresh.isRefreshing = it as Boolean
            1 -> {
                val viewModel = target as FollowRequestsViewModel
                val request = it as FollowRequest
                // The request is dropped unless the state is Loaded; the Loaded snapshot taken
                // here is what handle receives on the io dispatcher.
                val loadedState = viewModel.state.value as? FollowRequestsViewModel.State.Loaded
                if (loadedState != null) {
                    viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                        viewModel.handle(request, loadedState)
                    }
                }
            }
            else -> (target as BasicKYCFieldsFragment).binding.loadingIndicator.visibility =
                if (it as Boolean) View.VISIBLE else View.GONE
        }
    }
}
