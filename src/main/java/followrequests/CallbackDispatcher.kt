/*
 * Runs one of two unrelated callbacks on a single argument, picked by the `mode` fixed at
 * construction. `target` and the argument are cast to the types that mode expects, so a target
 * that does not match its mode throws ClassCastException when the callback is invoked, not when it
 * is built. Mode 0 starts the follow-back work on the view model's IO dispatcher; the other mode
 * closes the KYC screen in one of two ways.
 */
package followrequests

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity
import com.dallaza.android.feature.userdetails.verification.kyc.basic_fields.BasicKYCFieldsFragment
import app.collections2.UserDetailsFlowViewModel
import app.navigation.BankDetailsDestination
import kotlinx.coroutines.launch
import social.FollowRequest

// Mode 0 handles a follow request on the view model; any other mode finishes the basic KYC fields step.
class CallbackDispatcher(
    val target: Any,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val viewModel = target as FollowRequestsViewModel
                val request = p1 as FollowRequest
                // If the state is not a loaded request list, the callback returns and does
                // nothing; otherwise this list snapshot goes to the coroutine.
                val requests = viewModel.state.value as? FollowRequestsViewModel.RequestsState.RequestList ?: return
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) { SendFollowBackContinuation(viewModel, request, requests) }
            }
            else -> {
                val fragment = target as BasicKYCFieldsFragment

                val activity = fragment.requireActivity() as KycActivity
                // A standalone KYC activity finishes and moves the user-details flow on to the
                // bank-details KYC step; otherwise it reports RESULT_OK to its caller.
                if (activity.isStandalone()) {
                    fragment.requireActivity().finish()
                    val userDetailsFlowViewModel = fragment.activityViewModelDelegate.value as UserDetailsFlowViewModel
                    userDetailsFlowViewModel.flowSteps.navigateTo(BankDetailsDestination.KYC)
                } else {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }
}
