/*
 * Signs in with LoginWithCode against StandInServer and opens KycActivity. From the overview's
 * WarningAddThisNow row it reaches OneSideDocumentFragment, feeds it a PNG from the cache dir and
 * presses the CORRECT_BUTTON in the bottom list. The KnowYourCustomer record is polled until the
 * additional document leaves ACTION_REQUIRED. It must then be PENDING, with one KycDocument
 * holding only the additional_document file. A second KycActivity must list only the
 * kyc_document_title row. Each wait loops short sleeps and looper idles, because rows and server
 * calls arrive asynchronously.
 */
package com.dallaza.android.feature.userdetails.verification.kyc.document

import android.net.Uri
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di2.AppComponent
import app.login.LoginWithCode
import app.ui.component.BigButtonComponent
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity
import com.dallaza.android.feature.userdetails.verification.kyc.overview.KycOverviewFragment
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/** The KYC's proof-of-address page uploads the picked document to the stand-in, and the overview then no longer asks for it. */
@RunWith(RobolectricTestRunner::class)
class KycDocumentUploadTest {
    @Test
    fun theConfirmedProofOfAddressIsUploadedAndTheOverviewNoLongerAsksForIt() {
        val server = StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        runBlocking { LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get()).execute("harbor", "sam@example.com") }

        // The overview's identity row's button opens the one-side document page for the proof of address.
        val activity = Robolectric.buildActivity(KycActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.kyc_nav_host_fragment) as NavHostFragment
        val overview = host.childFragmentManager.primaryNavigationFragment as KycOverviewFragment
        val list = overview.requireView().findViewById<RecyclerView>(R.id.rv_items)!!
        // Looks the row up on every call, since the RecyclerView may not have bound it yet; null
        // means the row is not drawn.
        fun button() = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.section_title)?.text?.toString() == activity.getString(R.string.WarningAddThisNow) }?.findViewById<android.view.View>(R.id.upload_document_button)
        val end = System.currentTimeMillis() + 60_000
        // Polls for up to 60 seconds of wall-clock time; if the row never appears, the !! below
        // throws.
        while (button() == null && System.currentTimeMillis() < end) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        button()!!.performClick()
        ShadowLooper.idleMainLooper()
        // The click navigates within the same NavHostFragment, so its new primary fragment must be
        // the document page, or the cast fails.
        val page = host.childFragmentManager.primaryNavigationFragment as OneSideDocumentFragment

        // What the file picker hands on, then the page's confirm button.
        val document = File(app.cacheDir, "utility-bill.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        // The picked image's preview list is left undrawn: Robolectric's SDK 35 ImageDecoder can't decode a file's image.
        page.requireView().findViewById<RecyclerView>(R.id.rv_items)!!.visibility = android.view.View.GONE
        // Called directly with a file Uri, as the file picker's result would reach the page.
        page.onImageSelected(Uri.fromFile(document))
        // Waits up to 100 rounds for the confirm button to reach the bottom adapter; single below
        // fails if it is missing or appears twice.
        repeat(100) { if (page.bottomAdapter.currentList.none { it.id == "CORRECT_BUTTON" }) { Thread.sleep(20); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        (page.bottomAdapter.currentList.single { it.id == "CORRECT_BUTTON" } as BigButtonComponent).onClick!!()
        // Read once; the loop below re-reads its additionalDocument map, so it relies on the
        // record being updated in place.
        val kyc = server.store.get("KnowYourCustomer", "kyc-1")!!
        // Loops while the status is still ACTION_REQUIRED, up to 150 rounds; any other final
        // status than PENDING fails the next assertion.
        repeat(150) { if ((kyc["additionalDocument"] as Map<*, *>)["status"] == "ACTION_REQUIRED") { Thread.sleep(20); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        assertEquals("PENDING", (kyc["additionalDocument"] as Map<*, *>)["status"])
        // single requires exactly one KycDocument record in the store, and its files map must have
        // only the one key.
        assertEquals(setOf("additional_document"), (server.store.all("KycDocument").single()["files"] as Map<*, *>).keys)

        // The overview asks only for the identity document now.
        val again = Robolectric.buildActivity(KycActivity::class.java).setup().get()
        val rows = ((again.supportFragmentManager.findFragmentById(R.id.kyc_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as KycOverviewFragment).requireView().findViewById<RecyclerView>(R.id.rv_items)!!
        // Collects section titles only, skipping rows that have none.
        fun texts() = (0 until rows.childCount).flatMap { i -> listOfNotNull(rows.getChildAt(i).findViewById<TextView>(R.id.section_title)?.text?.toString()) }
        // Waits until any title is shown; the equality below then requires exactly that one row.
        repeat(100) { if (texts().isEmpty()) { Thread.sleep(30); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) } }
        assertEquals(listOf(again.getString(R.string.kyc_document_title)), texts())
    }
}
