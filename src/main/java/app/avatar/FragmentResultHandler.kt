/*
 * Result callback routed by kind: 0 makes the avatar activity rebuild its options menu, and any
 * other value submits the payload, which must be a List<Component>, to the KYC fields adapter.
 */
package app.avatar

import androidx.fragment.app.Fragment
import app.ui.component.Component
import com.dallaza.android.feature.userdetails.avatar.UploadAvatarFragment
import com.dallaza.android.feature.userdetails.verification.kyc.basic_fields.BasicKYCFieldsFragment

internal class FragmentResultHandler(
    private val fragment: Fragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> (fragment as UploadAvatarFragment).requireActivity().invalidateOptionsMenu()
            else -> (fragment as BasicKYCFieldsFragment).adapter.submitList(it as List<Component>)
        }
    }
}
