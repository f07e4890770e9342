package app.sell.payout

import androidx.navigation.fragment.findNavController
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.bank.MisaDexDetailsFragment

/**
 * kind 0 needs a MisaDexDetailsFragment target and a Boolean value. Any other kind needs a
 * ListingManagementLambda and an ID. Any other pairing throws on the cast.
 */
internal class FragmentResultCallback(
    private val target: Any,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as MisaDexDetailsFragment
                val success = value as Boolean
                // Success opens the payout check screen, and failure finishes the activity if it
                // is still attached.
                if (success) {
                    fragment.findNavController().navigate(R.id.fragmentPayoutCheck, null, null)
                    return
                }
                fragment.activity?.finish()
            }

            else -> {
                val viewModel =
                    target as ListingManagementLambda
                val id = value as ID
                viewModel.invoke(id)
            }
        }
    }
}
