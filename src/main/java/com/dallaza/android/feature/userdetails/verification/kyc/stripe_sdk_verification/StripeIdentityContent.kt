/*
 * Builds the Compose body of the Stripe identity fragment by getting a Hilt view model and the
 * fragment's NavController and tracking sinks, then handing all three to StripeVerifyRoot.
 */
package com.dallaza.android.feature.userdetails.verification.kyc.stripe_sdk_verification

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.identity.verification.StripeIdentityVerifyViewModel as StripeIdentityViewModel
import app.identity.verification.StripeVerifyRoot

@Composable
fun StripeIdentityContent(fragment: StripeIdentityVerifyFragment) {
    val vm = hiltViewModel<StripeIdentityViewModel>()
    // findNavController throws if the fragment is not hosted in a navigation graph.
    val nav: NavController = fragment.findNavController()
    return StripeVerifyRoot(vm, nav, fragment.orwell)
}
