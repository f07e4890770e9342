/*
 * Runs the KYC identity-document flow under Robolectric against the StandInServer. It marks the
 * seed user's KYC record with a non-Stripe platform, signs in through the app's own login use
 * case, starts KycActivity and polls until the overview's identity-document row is bound. Tapping
 * that row's button must open DocumentTypeSelectionFragment with the identity-document field set,
 * and invoking the passport action must open OneSideDocumentFragment with Passport in both the
 * activity model and the fragment arguments. Back and a recreation are checked last. Each step
 * idles the main looper afterwards, because navigation and view-model updates are posted to it.
 */
package com.dallaza.android.feature.userdetails.verification.kyc.identity_document

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di2.AppComponent
import app.kyc.documenttype.DocumentTypeSelectionViewModel
import app.sellingprice.ClearOrSelectPassportAction
import app.login.LoginWithCode
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.verification.kyc.DocumentType
import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity
import com.dallaza.android.feature.userdetails.verification.kyc.document.OneSideDocumentFragment
import com.dallaza.android.feature.userdetails.verification.kyc.overview.KycOverviewFragment
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import oi.KycFields
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.StandInServer
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DocumentTypeSelectionTest {
    @Test
    fun theIdentityRowOpensTheTypeChoiceAndAPassportOpensItsOneSidePage() {
        // The seed user, whose identity document needs action, with a payment account that is not with Stripe.
        val server = StandInServer.start()
        // The record is changed before the sign-in and before the activity starts, so everything
        // that loads the KYC data reads the changed platform.
        server.store.get("KnowYourCustomer", "kyc-1")!!["paymentPlatform"] = "ADYEN"
        // setupContentProvider creates each provider and runs its onCreate, which is the library
        // start-up a device would do when the app starts.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // The Hilt application's generated component is cast to AppComponent so the login below is
        // built from the app's own providers and user manager.
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        // runBlocking waits for the login before the activity is built; the result is not checked,
        // so a failed login only shows up later as the row never appearing.
        runBlocking { LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get()).execute("harbor", "sam@example.com") }
        // setup() drives the activity through create, start, resume and visible, so the nav host
        // and its first destination exist afterwards.
        val controller = Robolectric.buildActivity(KycActivity::class.java).setup()
        val activity = controller.get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.kyc_nav_host_fragment) as NavHostFragment
        // The child manager's primaryNavigationFragment is the nav host's current destination,
        // which here must be the overview.
        val overview = host.childFragmentManager.primaryNavigationFragment as KycOverviewFragment
        // The identity document row's button, once the overview has loaded.
        val rows = overview.requireView().findViewById<RecyclerView>(R.id.rv_items)!!
        // Only the children the RecyclerView currently has attached are searched, so this returns
        // null until the row whose section title matches the document title has been bound.
        fun button() = (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.section_title)?.text?.toString() == activity.getString(R.string.kyc_document_title) }?.findViewById<View>(R.id.upload_document_button)
        // This is a real-time deadline of 60 seconds; if it passes without a match, button() stays
        // null and the !! on the next line fails the test.
        val end = System.currentTimeMillis() + 60_000
        // The real sleep gives background loading time to finish, and the looper idle then runs
        // whatever that loading posted to the main thread.
        while (button() == null && System.currentTimeMillis() < end) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        button()!!.performClick()
        // The click's navigation is posted to the main looper, so the destination only changes
        // after this idle.
        ShadowLooper.idleMainLooper()
        val selection = host.childFragmentManager.primaryNavigationFragment
        // The fragment's toString is the failure message, which names the destination that was
        // actually reached.
        assertTrue(selection.toString(), selection is DocumentTypeSelectionFragment)
        assertEquals(KycFields.IdentityDocument, activity.model.fieldSet)

        // The passport row's action.
        ClearOrSelectPassportAction(ViewModelProvider(selection!!)[DocumentTypeSelectionViewModel::class.java], 1).invoke()
        ShadowLooper.idleMainLooper()
        val page = host.childFragmentManager.primaryNavigationFragment
        assertTrue(page.toString(), page is OneSideDocumentFragment)
        assertEquals(DocumentType.Passport, activity.model.documentType)
        // The assertion checks that the navigation arguments carry the type under the
        // "documentType" key, and not only the activity model.
        assertEquals(DocumentType.Passport, page!!.requireArguments().getSerializable("documentType"))

        // Back returns to the type choice.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is DocumentTypeSelectionFragment)

        // Recreated, as on a rotation, the type choice shows its list again.
        val recreated = controller.recreate().get()
        ShadowLooper.idleMainLooper()
        val again = (recreated.supportFragmentManager.findFragmentById(R.id.kyc_nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        // More than one item means the type list was rebuilt after restore and is not left empty.
        assertTrue(again.requireView().findViewById<RecyclerView>(R.id.rv_items)!!.adapter!!.itemCount > 1)
    }
}
