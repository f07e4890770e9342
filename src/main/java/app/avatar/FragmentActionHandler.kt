/*
 * Click handler that kind routes to one of two fragments: 0 closes the avatar upload activity, and
 * any other value hides the keyboard on the KYC fields screen and opens a date picker. The
 * fragment must be of the type that kind expects, or the cast throws ClassCastException.
 */
package app.avatar

import android.app.DatePickerDialog
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.dallaza.android.feature.userdetails.avatar.UploadAvatarActivity
import com.dallaza.android.feature.userdetails.avatar.UploadAvatarFragment
import com.dallaza.android.feature.userdetails.verification.kyc.basic_fields.BasicKYCFieldsFragment
import app.ui.kycflow.BasicKycDateListener
import app.navigation.BankDetailsDestination
import java.time.LocalDate

internal class FragmentActionHandler(
    private val fragment: Fragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val avatarFragment = fragment as UploadAvatarFragment
                val activity = avatarFragment.requireActivity() as UploadAvatarActivity
                // Outside a flow the activity just finishes without posting the step event.
                if (activity.isPartOfFlow()) {
                    avatarFragment.flowViewModel.stepCompleted.postEvent(BankDetailsDestination.AVATAR)
                }
                activity.finish()
            }
            else -> {
                val kycFragment = fragment as BasicKYCFieldsFragment
                val context = kycFragment.context
                val view = kycFragment.view
                // Hiding the keyboard is skipped when the fragment is detached or has no view, and
                // the picker is still attempted.
                if (context != null && view != null) {
                    val inputMethodManager = context.getSystemService("input_method") as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                }
                val date = LocalDate.now()
                val dialogContext = kycFragment.context
                if (dialogContext != null) {
                    // The picker starts on today's date. monthValue counts from 1 while
                    // DatePickerDialog months count from 0, so 5 March passes 2. The chosen date
                    // goes to BasicKycDateListener.
                    DatePickerDialog(
                        dialogContext,
                        2132083185,
                        BasicKycDateListener(kycFragment),
                        date.year,
                        date.monthValue - 1,
                        date.dayOfMonth,
                    ).show()
                }
            }
        }
    }
}
