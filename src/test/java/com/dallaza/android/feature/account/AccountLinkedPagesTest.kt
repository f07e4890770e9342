package com.dallaza.android.feature.account

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import account.summary.AppEnvironment
import app.auth.AccessToken
import app.di2.AppComponent
import app.signin.SignInViewModel
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.feature.calendar.EventCalendarActivity
import com.dallaza.android.feature.login.ui.login.LoginActivity
import com.dallaza.android.feature.onboarding.OnboardingActivity
import com.dallaza.android.feature.payouts.PayoutsActivity
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import com.dallaza.android.feature.termsandprivacy.ui.TermsAndPrivacyActivity
import com.dallaza.android.feature.userdetails.account.remove.RemoveAccountActivity
import com.dallaza.android.feature.userdetails.bank.MisaDexDetailsActivity
import com.dallaza.android.feature.userdetails.galsavik.GalsaVikActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/** The account pages that a link, a flow step or another page opens, with the server stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class AccountLinkedPagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val graph get() = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
    private val opened = mutableListOf<ActivityController<*>>()

    private fun start(): StandInServer = StandInServer.start().also {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    // The pages close, and the frame still due runs: a frame left pending holds Compose's frame clock for the next test.
    @After
    fun closeThePages() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        ShadowChoreographer.setPaused(false)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun <A : Activity> open(type: Class<A>, intent: Intent): A {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()
    }

    /** Signs [email]'s user in as the login page's code step does: a stand-in access token handed to the app's UserManager. */
    private fun signIn(server: StandInServer, email: String) {
        val user = server.store.all("Viewer").first { it["email"] == email }
        val token = server.store.add("Token", mapOf("kind" to "access", "tokenString" to "link-$email", "expiresAt" to Int.MAX_VALUE, "user" to server.store.refTo(user)))
        val userManager = graph.userManagerProvider.get()
        userManager.loginWithToken(AccessToken(token["tokenString"] as String, Int.MAX_VALUE, null), false).subscribe()
        until("signed in") { userManager.loggedInState().value.takeIf { it } }
    }

    /** The next page that [from] (or the app) started, of [type]. */
    private fun started(from: Any, type: Class<*>): Intent = until("${type.simpleName} started") {
        val shadow = if (from is Activity) shadowOf(from) else shadowOf(app)
        generateSequence { shadow.nextStartedActivity }.firstOrNull { it.component?.className == type.name }
    }

    @Test
    fun aUsersCalendarLinkListsTheEventsTheyFavourited() {
        val server = start()
        server.store.add("Viewer", mapOf("publicId" to "noa7", "firstname" to "Noa", "lastname" to "Visser", "favoriteEvents" to listOf("@Event:ev-2", "@Event:ev-3")))
        val root = Robolectric.buildActivity(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("dallaza://user/noa7/events-calendar")))
            .also { opened += it }.setup().get()
        val calendar = open(EventCalendarActivity::class.java, started(root, EventCalendarActivity::class.java))
        until("the favourited events") { texts().takeIf { shown -> listOf("Nova Lines Live", "Spree Night Sessions").all { name -> shown.any { name in it } } } }
        // Each row names the venue and then its city.
        assertTrue(texts().toString(), texts().any { "The Velvet Room, Amsterdam" in it })
    }

    @Test
    fun aUserWhoHasNotAgreedToTheTermsIsAskedAfterSigningInAndTheAgreementIsStored() {
        val server = start()
        val lee = server.store.get("Viewer", "user-2")!!.also { it["hasAgreedToLatestTermsAndPrivacyPolicy"] = false }
        // The Account tab's log-in action (through the graph's LogInGuardImpl): the login page, its e-mail and code steps.
        val root = Robolectric.buildActivity(AppRootActivity::class.java).also { opened += it }.setup().get()
        val account = ViewModelProvider(root)[AppEnvironment::class.java]
        account.dispatch(AppEnvironment.TaskQueue.LogIn)
        val login = open(LoginActivity::class.java, started(app, LoginActivity::class.java))
        val form = ViewModelProvider(login)[SignInViewModel::class.java]
        form.continueWithEmail("lee@example.com", null)
        until("the code step") { form.stateFlow.value as? SignInViewModel.SignInState.SignInCodeRequired }
        form.submitCode("lee@example.com", "velvet", null)
        // Signed in, the user has not agreed: the terms page shows the stand-in's page; agreeing stores it.
        val terms = open(TermsAndPrivacyActivity::class.java, started(app, TermsAndPrivacyActivity::class.java))
        val dialog = until("the terms dialog") { (terms.supportFragmentManager.findFragmentByTag("termsAndPrivacyFragment") as DialogFragment?)?.dialog as AlertDialog? }
        until("the terms text") { dialog.findViewById<android.widget.TextView>(android.R.id.message)?.text?.takeIf { it.startsWith("We updated our terms") } }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until("the agreement stored") { lee["hasAgreedToLatestTermsAndPrivacyPolicy"].takeIf { it == true } }
        until("the terms page closing") { terms.isFinishing.takeIf { it } }
        val shown = until("the signed-in account") { account.uiState.value.state as? AppEnvironment.State.Content }
        assertEquals("Lee", shown.userDetails.firstName)
    }

    @Test
    fun theSellOverviewsContactDetailsStepOpensTheSellerDetailsFormWhichSavesThem() {
        val sell = SellFlowFixture("user-3")
        val kim = sell.server.store.get("Viewer", "user-3")!!.also { it.remove("galsaVikAccount") }
        val next = sell.openOverview().viewModel.buttonStates.value as DorsaVelOverviewViewModel.ViewState.NextStep
        next.onClick()
        val form = open(GalsaVikActivity::class.java, started(sell.activity, GalsaVikActivity::class.java))
        // The stand-in's fields for the Netherlands: each typed, then saved as the viewer's seller account.
        val fields = until("the seller fields") { windows().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.filter { it.config.getOrNull(SemanticsActions.SetText) != null }.takeIf { it.size == 3 } }
        listOf("Kim", "de Vries", "Damrak 1").forEachIndexed { i, value -> fields[i].config[SemanticsActions.SetText].action!!(AnnotatedString(value)); ShadowLooper.idleMainLooper() }
        click("Save")
        val saved = until("the seller account") { kim["galsaVikAccount"] as Map<*, *>? }
        assertEquals(listOf("Kim", "de Vries", "Damrak 1"), (saved["identityFields"] as List<*>).map { (it as Map<*, *>)["value"] })
        until("the form closing") { form.isFinishing.takeIf { it } }
    }

    @Test
    fun theBankDetailsLinkShowsThePayoutMethodWhoseFormSavesANewOne() {
        // Frames paused, as in the bank step's test below: the Save button's progress indicator animates while a save runs
        // (and the page's hidden sell progress bar once the seller's draft loads).
        ShadowChoreographer.setPaused(true)
        val server = start()
        signIn(server, "lee@example.com")
        val lee = server.store.get("Viewer", "user-2")!!
        val root = Robolectric.buildActivity(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("dallaza://account/payout-information")))
            .also { opened += it }.setup().get()
        val page = open(MisaDexDetailsActivity::class.java, started(root, MisaDexDetailsActivity::class.java))
        until("the saved bank account") { texts().takeIf { "NL91 ABNA 0417 1643 00" in it } }
        // Its change button opens the form of the viewer's payout country (the stand-in's fields for the Netherlands).
        click(app.getString(com.dallaza.dallaza.R.string.payout_button_text_update_add_bank))
        val fields = { until("the payout fields") { views(page.window.decorView).filterIsInstance<EditText>().filter { it.id == com.dallaza.dallaza.R.id.textInputEditText_2 }.takeIf { it.size == 2 } } }
        fields()[0].setText("Lee Porter")
        // An IBAN whose check digits fail: the stand-in refuses it and the form's error block shows the field's message.
        fields()[1].setText("NL02ABNA0123456788")
        click(app.getString(com.dallaza.dallaza.R.string.button_save))
        until("the refused IBAN's error") { texts().takeIf { "IBAN is not a valid IBAN of NL" in it } }
        fields()[1].setText("NL02ABNA0123456789")
        click(app.getString(com.dallaza.dallaza.R.string.button_save))
        until("the payout method stored") {
            ((lee["selectedPayoutMethod"] as Map<*, *>)["fields"] as List<*>).map { (it as Map<*, *>)["value"] }.takeIf { it == listOf("Lee Porter", "NL02ABNA0123456789") }
        }
        // Saved, the form goes back to the bank details page, which shows the new account alone.
        until("the new bank account alone") { texts().takeIf { "NL02ABNA0123456789" in it && "NL91 ABNA 0417 1643 00" !in it } }
    }

    @Test
    fun theSellOverviewsBankStepOpensTheBankDetailsFormWhichSavesThePayoutMethod() {
        // The Save button's progress indicator animates while the save runs (in the sell flow it also reads the active draft
        // for its tracking), and Robolectric draws its next frame at once; with frames paused they come as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        val sell = SellFlowFixture("user-3")
        val kim = sell.server.store.get("Viewer", "user-3")!!.also { it.remove("selectedPayoutMethod") }
        val next = sell.openOverview().viewModel.buttonStates.value as DorsaVelOverviewViewModel.ViewState.NextStep
        next.onClick()
        val page = open(MisaDexDetailsActivity::class.java, started(sell.activity, MisaDexDetailsActivity::class.java))
        // No payout method yet: the form takes the page's place; saved, the page closes.
        val fields = until("the payout fields") { views(page.window.decorView).filterIsInstance<EditText>().filter { it.id == com.dallaza.dallaza.R.id.textInputEditText_2 }.takeIf { it.size == 2 } }
        fields[0].setText("Kim de Vries")
        fields[1].setText("NL20 INGB 0001 2345 67")
        click(app.getString(com.dallaza.dallaza.R.string.button_save))
        until("the payout method stored") { (kim["selectedPayoutMethod"] as Map<*, *>?)?.get("countryCode") }
        until("the page closing") { page.isFinishing.takeIf { it } }
    }

    @Test
    fun thePayoutsPageListsTheViewersPayoutsByEvent() {
        val server = start()
        signIn(server, "lee@example.com")
        val lee = server.store.get("Viewer", "user-2")!!
        val added = server.store.add("Payout", server.store.get("Payout", "acct-po-1")!! - "id" + mapOf("event" to "@Event:ev-4", "amountOfTickets" to 1))
        lee["payouts"] = (lee["payouts"] as List<*>) + server.store.refTo(added)
        val payouts = open(PayoutsActivity::class.java, Intent(app, PayoutsActivity::class.java))
        // Lee's identity isn't verified, so the page's banner comes first: the user scrolls down to the payouts.
        until("the payouts") {
            windows().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull { SemanticsActions.ScrollBy in it.config }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 2000f)
            texts().takeIf { shown -> listOf("Harbour Lights Festival", "Riverside Comedy Gala").all { name -> shown.any { it.startsWith(name) } } }
        }
    }

    @Test
    fun theRemoveAccountPageClosesOnceTheRemovalIsStored() {
        // What posts without end here is the Remove button's progress indicator: the removal keeps isRemoving on after it
        // succeeded (RemoveAccountCoroutine), while the snackbar shows, and Robolectric draws its next frame at once; with
        // frames paused they come only as the test moves the clock.
        ShadowChoreographer.setPaused(true)
        val server = start()
        signIn(server, "lee@example.com")
        val page = open(RemoveAccountActivity::class.java, Intent(app, RemoveAccountActivity::class.java))
        // The reason field opens the reasons dialog; a reason picked, Remove and the confirm dialog's Remove send it.
        tap(app.getString(com.dallaza.dallaza.R.string.entity_account_reason))
        tap(app.getString(com.dallaza.dallaza.R.string.profile_remove_account_reason_google))
        tap(app.getString(com.dallaza.dallaza.R.string.account_remove), last = true)
        until("the confirm dialog") { texts().takeIf { app.getString(com.dallaza.dallaza.R.string.account_remove_confirm_title) in it } }
        tap(app.getString(com.dallaza.dallaza.R.string.account_remove), last = true)
        assertEquals("GOOGLE", until("the removal request") { server.store.all("UserRemovalRequest").firstOrNull() }["reason"])
        until("the page closing") { page.isFinishing.takeIf { it } }
    }

    /** Waits for [find] up to a minute, running the main looper and drawing the windows (drawing lays Compose out, which updates its semantics). */
    private fun <T> until(what: String, find: () -> T?): T {
        val end = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            windowViews().filter { it.width > 0 && it.height > 0 }.forEach { runCatching { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) } }
            find()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("$what not reached; shown: ${texts()}")
    }

    /** The texts the page's Compose content shows. */
    private fun texts(): List<String> =
        windows().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") }

    /** Clicks the (first, or [last]) node of the windows that shows [text], once it shows. */
    private fun click(text: String, last: Boolean = false) {
        val node = until(text) {
            val nodes = windows().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
                .filter { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text }
            if (last) nodes.lastOrNull() else nodes.firstOrNull()
        }
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
    }

    /** Touches the node that shows [text] as a finger does (the reason field opens its options on a press, not a click). */
    private fun tap(text: String, last: Boolean = false) {
        val (root, node) = until(text) {
            windows().flatMap { root -> all(root.semanticsOwner.unmergedRootSemanticsNode).map { root to it } }
                .filter { (_, node) -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text }
                .let { if (last) it.lastOrNull() else it.firstOrNull() }
        }
        val center = node.boundsInRoot.center
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, center.x, center.y, 0))
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        }
    }

    /** The Compose content of every window shown (the page's and its dialogs'). */
    private fun windows(): List<ViewRootForTest> = windowViews().flatMap { composeRoots(it) }

    private fun windowViews(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { type ->
        val global = type.getMethod("getInstance").invoke(null)
        (type.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>).map { it as View }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> =
        (view as? ViewRootForTest)?.let { listOf(it) }
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } }.orEmpty()

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun views(view: View): List<View> =
        listOf(view) + (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty()
}
