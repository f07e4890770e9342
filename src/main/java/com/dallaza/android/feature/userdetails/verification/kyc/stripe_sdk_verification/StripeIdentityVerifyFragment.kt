/*
 * Hosts the Stripe identity screen in a fragment whose view is a ComposeView. onCreateView wraps
 * StripeIdentityContent in the SheetStateController theme and passes the fragment itself, so the
 * content can reach its nav controller and its injected orwell sinks.
 */
package com.dallaza.android.feature.userdetails.verification.kyc.stripe_sdk_verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.identity.verification.HiltFragmentBase
import javax.inject.Inject
import app.tracking2.TrackingSinks
import theme.SolarTheme as SheetStateController

class StripeIdentityVerifyFragment : HiltFragmentBase() {
    @Inject
    lateinit var orwell: TrackingSinks

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        view.setContent {
            SheetStateController {
                StripeIdentityContent(this@StripeIdentityVerifyFragment)
            }
        }
        return view
    }
}
