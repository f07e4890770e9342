package app.kyc2

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.ui.kyc.ProofOfAddressArgs
import com.dallaza.android.core.model.PaymentPlatform
import com.dallaza.android.feature.userdetails.R
import com.google.android.material.snackbar.Snackbar

/**
 * The KYC overview's way out to its steps: the basic-fields form, the proof-of-address document
 * upload, closing the KYC activity, and the generic error message.
 */
class KycNavigator(private val activity: Activity) {

    fun showBasicFields(fragment: Fragment) {
        fragment.findNavController().navigate(R.id.basic_kyc_fields_fragment)
    }

    /**
     * The identity document step: Stripe's own identity check where Stripe holds the account,
     * else the choice of document type (a null platform counts as non-Stripe).
     */
    fun showDetails(fragment: Fragment, platform: PaymentPlatform?) {
        val action = if (platform == PaymentPlatform.STRIPE) R.id.kyc_verification_callback_navigate else R.id.kyc_verification_callback_navigate_2
        fragment.findNavController().navigate(ActionOnlyNavDirections(action))
    }

    fun showIdentity(fragment: Fragment) {
        fragment.findNavController().navigate(ProofOfAddressArgs())
    }

    fun close() {
        activity.finish()
    }

    fun showErrorSnackbar() {
        Snackbar.make(activity.window.decorView, R.string.common_error_something_went_wrong, Snackbar.LENGTH_LONG).show()
    }
}
