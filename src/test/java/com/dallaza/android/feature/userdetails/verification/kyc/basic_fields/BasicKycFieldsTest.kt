/*
 * Follows the KYC basic-fields check end to end against StandInServer. After LoginWithCode, it
 * opens KycActivity and clicks the overview's Compose row titled with the basic-fields string. It
 * then fills the two fields the page lists and saves, and checks the KnowYourCustomer record and a
 * reopened overview. openOverview waits for the overview's two document rows, and every controller
 * it builds is kept in opened so close can tear it down. waitFor polls a condition while idling
 * the looper, and composeNodes with texts reads the Compose row, which is not a plain view.
 */
package com.dallaza.android.feature.userdetails.verification.kyc.basic_fields

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di2.AppComponent
import app.login.LoginWithCode
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity
import com.dallaza.android.feature.userdetails.verification.kyc.overview.KycOverviewFragment
import com.facebook.internal.FacebookInitProvider
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class BasicKycFieldsTest {
    /**
     * Holds every KycActivity that openOverview builds, including the first, which stays open
     * while the second is built.
     */
    private val opened = mutableListOf<ActivityController<KycActivity>>()

    /**
     * JUnit runs this after each test whether it passed or failed, so every opened activity is
     * paused, stopped and destroyed in lifecycle order.
     */
    @After
    fun close() = opened.forEach { it.pause().stop().destroy() }

    @Test
    fun theOverviewsBasicFieldsRowOpensThePageWhoseSavedFieldsEndTheCheck() {
        val server = StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val graph = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        runBlocking { LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get()).execute("harbor", "sam@example.com") }

        // The stand-in's KYC record asks the seed user for two basic fields: the overview shows the basic-fields row.
        val (activity, host) = openOverview()
        // The row is found by the text of EditTicket_BankAccountDetailsTitle, and the same value
        // later checks that the row is gone.
        val rowTitle = activity.getString(R.string.EditTicket_BankAccountDetailsTitle)
        // A match must contain the title somewhere in its subtree and carry a click action, which
        // picks the clickable container over the bare text node.
        val row = composeNodes(host.requireView()).first { node -> rowTitle in texts(node) && node.config.getOrNull(SemanticsActions.OnClick) != null }
        row.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { host.childFragmentManager.primaryNavigationFragment is BasicKYCFieldsFragment }
        val page = host.childFragmentManager.primaryNavigationFragment

        // The page shows the fields the stand-in asks for; Save is enabled once every field is filled.
        val rows = page!!.requireView().findViewById<RecyclerView>(R.id.rv_items)!!
        // Keeps only item views that hold a textInputLayout, so other kinds of rows in the list
        // are left out.
        fun fields() = (0 until rows.childCount).map { rows.getChildAt(it) }.filter { it.findViewById<View>(R.id.textInputLayout) != null }
        waitFor { fields().size == 2 }
        // The hints must match in this order, which makes index 0 the first-name field and index 1
        // the last-name field below.
        assertEquals(listOf("First name", "Last name"), fields().map { it.findViewById<TextInputLayout>(R.id.textInputLayout)!!.hint.toString() })
        val save = page.requireView().findViewById<View>(R.id.button)!!
        fields()[0].findViewById<EditText>(R.id.textInputEditText_2)!!.setText("Sam")
        ShadowLooper.idleMainLooper()
        // With one field filled, Save must stay disabled; the idle before this lets the page's
        // validation run.
        assertFalse(save.isEnabled)
        fields()[1].findViewById<EditText>(R.id.textInputEditText_2)!!.setText("Porter")
        ShadowLooper.idleMainLooper()
        assertTrue(save.isEnabled)

        // Saving sends them to the stand-in, which keeps them; the page goes back to the overview.
        save.performClick()
        // Looked up once, before the save completes; the assertion below reads this same record,
        // so it relies on the store updating it in place.
        val kyc = server.store.all("KnowYourCustomer").single { it["id"] == "kyc-1" }
        // The return to the overview marks the save as finished, so it is awaited before the
        // stored fields are checked.
        waitFor { host.childFragmentManager.primaryNavigationFragment is KycOverviewFragment }
        assertEquals(mapOf("first_name" to "Sam", "last_name" to "Porter"), kyc["platformAccountFields"])

        // Opened again, the overview no longer asks for the basic fields; the two documents are still to do.
        val (_, again) = openOverview()
        // A fresh KycActivity reloads the overview, and the title must appear in none of its
        // Compose nodes.
        assertFalse(composeNodes(again.requireView()).any { rowTitle in texts(it) })
    }

    /** KycActivity and its pages' host, on the overview, once its rows (the two document checks) are shown. */
    private fun openOverview(): Pair<KycActivity, NavHostFragment> {
        val controller = Robolectric.buildActivity(KycActivity::class.java).setup().also { opened += it }
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.kyc_nav_host_fragment) as NavHostFragment
        val overview = host.childFragmentManager.primaryNavigationFragment as KycOverviewFragment
        val rows = overview.requireView().findViewById<RecyclerView>(R.id.rv_items)!!
        // Ready once exactly two item views have a tv_description, the two document rows; the
        // Compose basic-fields row is not counted.
        waitFor { (0 until rows.childCount).count { rows.getChildAt(it).findViewById<TextView>(R.id.tv_description) != null } == 2 }
        return controller.get() to host
    }

    /**
     * Checks up to 150 times with a 30 ms sleep and 50 ms of looper time between checks, then
     * asserts once more so a timeout fails the test.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(150) { if (!done()) { Thread.sleep(30); ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) } }
        assertTrue(done())
    }

    /** Every semantics node of every Compose view under [view]. */
    private fun composeNodes(view: View): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // A Compose root yields its whole unmerged semantics tree, a view group is searched child
        // by child, and any other view yields nothing.
        return (view as? ViewRootForTest)?.let { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeNodes(group.getChildAt(it)) } }.orEmpty()
    }

    /**
     * Collects the text of a node and all its descendants, so a container matches on text held by
     * its children.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
