/*
 * Checks that, for a user whose account is with Stripe, the KYC overview's identity-document
 * action opens StripeIdentityVerifyFragment. That page must take a verification session from the
 * StandInServer and, once the Stripe check fails, show a failure title and a retry button. The
 * test signs in through the app graph, starts KycActivity, invokes the action on the overview's
 * view model and then polls the page's Compose semantics tree. composeRoot finds the Compose owner
 * view inside the fragment's view, and texts flattens every Text property in the tree into a list
 * of strings.
 */
package com.dallaza.android.feature.userdetails.verification.kyc.stripe_sdk_verification

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.di2.AppComponent
import app.identity.verification.StripeIdentityVerifyViewModel
import app.login.LoginWithCode
import app.ui.kyc.IdentityDocumentAction
import app.ui.kyc.KycOverviewViewModel
import com.dallaza.android.core.model.PaymentPlatform
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity
import com.dallaza.android.feature.userdetails.verification.kyc.overview.KycOverviewFragment
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import outcome.ValueResult
import server.StandInServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StripeIdentityVerifyTest {
    @Test
    fun aStripeUsersIdentityRowOpensStripesCheckWhoseFailureOffersARetry() {
        val server = StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The seed user signs in through the app's own login; the stand-in hands them a verification session.
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        runBlocking { LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get()).execute("harbor", "sam@example.com") }
        val activity = Robolectric.buildActivity(KycActivity::class.java).setup().get()
        // This idle lets the overview fragment settle before its view model is fetched.
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.kyc_nav_host_fragment) as NavHostFragment
        val overview = host.childFragmentManager.primaryNavigationFragment as KycOverviewFragment
        // The identity document row's action, for a user whose account is with Stripe.
        IdentityDocumentAction(ViewModelProvider(overview)[KycOverviewViewModel::class.java], PaymentPlatform.STRIPE).invoke()
        ShadowLooper.idleMainLooper()
        val page = host.childFragmentManager.primaryNavigationFragment
        assertTrue(page.toString(), page is StripeIdentityVerifyFragment)

        // The page asks the stand-in for the session's secret and presents Stripe's sheet with it,
        // whose check can't be reached and fails.
        fun texts() = texts(composeRoot(page!!.requireView())!!.semanticsOwner.unmergedRootSemanticsNode)
        // The loop runs all 150 rounds and never breaks early; once the retry text is shown, the
        // remaining rounds do nothing. If the text never appears, the assertions below fail rather
        // than this loop.
        repeat(150) {
            if (activity.getString(R.string.cta_retry) !in texts()) { Thread.sleep(30); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        }
        // single() fails unless the page's request left exactly one session in the store.
        val session = server.store.all("StripeVerificationSession").single()
        // The state must be a ValueResult.Success whose sessionId matches the stored one; any
        // other state yields null and fails the comparison.
        assertEquals(session["sessionId"], (ViewModelProvider(page!!)[StripeIdentityVerifyViewModel::class.java].states.value?.content as? ValueResult.Success)?.sessionId)
        // The texts are read again after the loop so both assertions check the same final tree.
        val texts = texts()
        assertTrue(texts.toString(), activity.getString(R.string.storefront_verification_failed_title_android) in texts)
        assertTrue(texts.toString(), activity.getString(R.string.cta_retry) in texts)
    }

    /**
     * This is a depth-first search in child order that returns the first ViewRootForTest it finds,
     * or null if the subtree has none.
     */
    private fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * This is a preorder walk of the unmerged tree; a node without a Text property adds nothing
     * but its children are still visited.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
