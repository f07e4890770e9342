/*
 * Acts as a result callback whose behaviour is picked by an integer action code fixed at
 * construction. Each branch casts the fragment and the result to the types it expects, so a wrong
 * pairing throws ClassCastException instead of doing nothing. Code 0 opens a URL and navigates up,
 * code 1 closes the payout screen's activity, and any other code shows a snackbar for a
 * shared-file error.
 */
package app.sell.actionableerror

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.navigation.BankDetailsDestination
import app.support.ErrorSnackbars
import app.support.Event2
import com.dallaza.android.feature.sell.flow.error.ActionableErrorFragment
import com.dallaza.android.feature.sell.flow.shared_file.HandleSharedFileFragment
import com.dallaza.android.feature.userdetails.bank.AddPayoutMethodFragment
import com.dallaza.android.feature.userdetails.bank.MisaDexDetailsActivity
import navigation.support.NavControllerLookup
import app.collections2.UserDetailsFlowViewModel

/**
 * Implements (Any?) -> Unit, so an instance can be passed wherever a one-argument callback is
 * expected.
 */
internal class FragmentActionHandler(
    private val fragment: Fragment,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Only 0 and 1 are matched. Every other value, negative numbers included, falls to the
        // shared-file branch.
        when (action) {
            0 -> {
                fragment as ActionableErrorFragment
                // The result must be a String holding the URI to open. Uri.parse does not validate
                // it, so a bad value surfaces only when the activity is started.
                result as String

                // Open the link in an external app, then leave this screen
                val context: Context = fragment.requireActivity()
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(result)))
                // navigateUp runs after startActivity returns, so this screen is popped while the
                // external app takes over.
                NavControllerLookup.find(fragment).navigateUp()
            }
            1 -> {
                fragment as AddPayoutMethodFragment
                // The cast only checks that the callback was given Unit. No data is carried.
                result as Unit

                // Inside the user-details flow the activity finishes and BANK_DETAILS is sent on
                // the activity-scoped view model's flowSteps. Otherwise RESULT_OK is set before
                // finish so the launching screen receives it.
                if ((fragment.requireActivity() as MisaDexDetailsActivity).isUserDetailsFlow()) {
                    fragment.requireActivity().finish()

                    (fragment.activityViewModelLazy.value as UserDetailsFlowViewModel)
                        .flowSteps.send(BankDetailsDestination.BANK_DETAILS)
                } else {
                    fragment.requireActivity().setResult(Activity.RESULT_OK)
                    fragment.requireActivity().finish()
                }
            }
            else -> {
                fragment as HandleSharedFileFragment
                @Suppress("UNCHECKED_CAST")
                result as Event2<Throwable>

                // handle passes the wrapped Throwable to ErrorSnackbars.show, which displays it on
                // this fragment.
                result.handle { error ->
                    ErrorSnackbars.show(fragment, error)
                }
            }
        }
    }
}
