package com.dallaza.android.feature.userdetails.verification.kyc.stripe_sdk_verification

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.identity.verification.StripeIdentityVerifyViewModel
import app.ui.kyc.IdentityDocumentAction
import app.ui.kyc.KycOverviewViewModel
import com.dallaza.android.core.model.PaymentPlatform
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity
import com.dallaza.android.feature.userdetails.verification.kyc.overview.KycOverviewFragment
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import outcome.ValueResult
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StripeIdentityVerifyTest {
    @Test
    fun aStripeUsersIdentityRowOpensStripesCheckWhoseFailureOffersARetry() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val activity = Robolectric.buildActivity(KycActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.kyc_nav_host_fragment) as NavHostFragment
        val overview = host.childFragmentManager.primaryNavigationFragment as KycOverviewFragment
        // The identity document row's action, for a user whose account is with Stripe.
        IdentityDocumentAction(ViewModelProvider(overview)[KycOverviewViewModel::class.java], PaymentPlatform.STRIPE).invoke()
        ShadowLooper.idleMainLooper()
        val page = host.childFragmentManager.primaryNavigationFragment
        assertTrue(page.toString(), page is StripeIdentityVerifyFragment)

        // The secret's request finds no server here; once it has ended, the session's secret as a
        // server hands it: the page presents Stripe's sheet, whose check can't be reached and fails.
        val viewModel = ViewModelProvider(page!!)[StripeIdentityVerifyViewModel::class.java]
        repeat(100) {
            if (viewModel.states.value?.content !is ValueResult.Error) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
        assertTrue(viewModel.states.value?.content.toString(), viewModel.states.value?.content is ValueResult.Error)
        viewModel.states.postEvent(ValueResult.Success("ek_test", "vs_test"))
        repeat(10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        val texts = texts(composeRoot(page.requireView())!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(texts.toString(), activity.getString(R.string.storefront_verification_failed_title_android) in texts)
        assertTrue(texts.toString(), activity.getString(R.string.cta_retry) in texts)
    }

    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
