/*
 * Navigation callback routed by kind: 0 finishes the avatar upload activity if the fragment is
 * attached, and any other value shows an options picker for the KYC fields screen.
 */
package app.avatar

import androidx.fragment.app.Fragment
import com.dallaza.android.feature.userdetails.avatar.UploadAvatarFragment
import com.dallaza.android.feature.userdetails.verification.kyc.basic_fields.BasicKYCFieldsFragment

internal class FragmentNavigationHandler(
    private val fragment: Fragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                (fragment as UploadAvatarFragment).activity?.finish()
            }
            else -> {
                val kycFragment = fragment as BasicKYCFieldsFragment
                // The payload must be a List<String> of options; the sheet is added to the parent
                // fragment manager under the tag "options_picker".
                kycFragment.optionsPickerFragmentFactory.create(it as List<String>)
                    .show(kycFragment.parentFragmentManager, "options_picker")
            }
        }
    }
}
