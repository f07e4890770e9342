package com.dallaza.android.feature.account

import android.app.Activity
import android.content.Intent
import android.os.Build
import account.summary.AppEnvironment
import app.account.R as AccountR
import androidx.lifecycle.ViewModelProvider
import app.devices.FcmTokenListener
import app.signin.SignInViewModel
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.feature.login.ui.login.LoginActivity
import com.dallaza.android.feature.notification.IDService
import com.dallaza.android.feature.userdetails.verification.phone.PhoneVerificationActivity
import com.facebook.internal.FacebookInitProvider
import com.google.android.gms.tasks.Tasks
import com.google.firebase.provider.FirebaseInitProvider
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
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

/** Sign-in (with this device's push registration) and sign-out with the server stand-in's seed user, then a new user's sign-up, through the Account tab and the app's login page. */
@RunWith(RobolectricTestRunner::class)
class AccountSignInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()
    private lateinit var server: StandInServer
    /** The root page and its Account tab. */
    private lateinit var root: ActivityController<AppRootActivity>
    private lateinit var tab: Screens

    @Before
    fun start() {
        server = StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    @After
    fun closeThePages() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    /** Waits (running the main looper) until [find] gives a value. */
    private fun <T> waitFor(what: String, find: () -> T?): T {
        val until = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < until) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            find()?.let { return it }
            Thread.sleep(30)
        }
        throw AssertionError("$what not reached")
    }

    /** The login page as the Account tab's sign-in button opens it (through the graph's LogInGuardImpl). */
    private fun openTheLoginPageFromTheAccountTab(): LoginActivity {
        root = Robolectric.buildActivity(AppRootActivity::class.java).also { opened += it }.setup()
        tab = Screens(root.get())
        tab.tap(app.getString(com.dallaza.android.R.string.account), tab = true)
        return openTheLoginPage()
    }

    /** The login page as the Account tab's sign-in button opens it, the tab shown. */
    private fun openTheLoginPage(): LoginActivity {
        // The sign-in task keeps the tab's pull-to-refresh spinner turning until the login page closes (an endless
        // animation): while the page opens, frames come only as the test moves the clock, and then the root page is
        // stopped beneath it, as on a device.
        ShadowChoreographer.setPaused(true)
        tab.tap(app.getString(AccountR.string.sign_in_action))
        val started = waitFor("the login page's intent") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == LoginActivity::class.java.name }
        }
        root.pause().stop()
        ShadowChoreographer.setPaused(false)
        return open(LoginActivity::class.java, started)
    }

    /** The login sheet's e-mail step, then its code step, typed and sent with their Continue buttons. */
    private fun signIn(login: LoginActivity, email: String, code: String): SignInViewModel {
        val form = ViewModelProvider(login)[SignInViewModel::class.java]
        val sheet = Screens(login)
        val next = login.getString(2132017382)
        sheet.type(email)
        sheet.tap(next)
        // The code step's field (app.ui.code.CodeField) takes letters only.
        sheet.waitFor("the code step") { sheet.texts().firstOrNull { it == login.getString(2132017304) } }
        sheet.type(code)
        sheet.tap(next)
        return form
    }

    /** One test: a second one in this class finds the bottom bar's tab taps ignored (state the first run leaves). */
    @Test
    fun aWrongCodeShowsTheAppsErrorAndTheRightOneSignsInThenOutThenANewEmailSignsUp() {
        val login = openTheLoginPageFromTheAccountTab()
        signIn(login, "sam@example.com", "wrongs")
        // The code step stays, with the server's message in its error banner.
        val sheet = Screens(login)
        sheet.waitFor("the code step's error") { sheet.texts().firstOrNull { it == "This code is not valid." } }
        assertFalse(login.isFinishing)
        val form = ViewModelProvider(login)[SignInViewModel::class.java]
        sheet.type("harbor")
        sheet.tap(login.getString(2132017382))
        // The code step signs in (the stand-in's tokens), the page closes, and the log-in task ends with the tab's
        // refresh: the stand-in's viewer.
        waitFor("the login page closing") { login.isFinishing.takeIf { it } }
        assertEquals(SignInViewModel.SignInState.SignedIn, form.stateFlow.value)
        root.restart().resume()
        tab.waitFor("the signed-in account") { tab.texts().firstOrNull { it == "Sam Jansen" } }
        // Pushes: Firebase's callback hands the device manager its token, and the new-token service (as the system starts it)
        // registers this device for the viewer.
        val pushes = Robolectric.buildService(IDService::class.java).create().get()
        FcmTokenListener(pushes.pushService).onComplete(Tasks.forResult("push-token"))
        pushes.onNewToken("push-token")
        val device = waitFor("the device's registration") { synchronized(server.store) { server.store.all("AndroidDevice").singleOrNull() } }
        val sam = synchronized(server.store) { server.store.all("Viewer").single { it["email"] == "sam@example.com" } }
        assertEquals(listOf(server.store.refTo(sam), Build.MODEL, Build.VERSION.RELEASE, "push-token"),
            listOf(device["user"], device["deviceName"], device["deviceVersion"], device["deviceToken"]))
        // The log-out task (what the top bar's confirmed log-out dispatches), on the Account tab's view model from the graph.
        val account = ViewModelProvider(root.get())[AppEnvironment::class.java]
        account.dispatch(AppEnvironment.TaskQueue.LogOut)
        waitFor("the signed-out summary") { account.uiState.value.state.takeIf { it == AppEnvironment.State.Summary } }
        // The stand-in forgot the session: no access token of the seed user is left, and the device is no longer registered.
        assertTrue(server.store.all("Token").none { it["kind"] == "access" })
        waitFor("the device's removal") { synchronized(server.store) { server.store.all("AndroidDevice").isEmpty().takeIf { it } } }

        // Sign-up: an e-mail that no user has takes the sheet to the sign-up form, which takes the names and the code sent.
        // The tab's screen holds a view model of its own, which shows the logged-out summary once the page starts again.
        root.pause().stop().restart().resume()
        tab.waitFor("the logged-out summary") { tab.texts().firstOrNull { it == app.getString(AccountR.string.sign_in_action) } }
        val signUp = openTheLoginPage()
        val page = Screens(signUp)
        page.type("ada@example.com")
        page.tap(signUp.getString(2132017382))
        page.waitFor("the sign-up form") { page.texts().firstOrNull { it == "Sign up: ada@example.com" } }
        page.type("Ada", 0)
        page.type("Lovelace", 1)
        page.type("wrongs", 2)
        page.tap(signUp.getString(2132017388))
        page.waitFor("the sign-up form's error") { page.texts().firstOrNull { it == "This code is not valid." } }
        val sent = synchronized(server.store) { server.store.all("LoginCode").last { it["email"] == "ada@example.com" }["code"] as String }
        page.type(sent, 2)
        page.tap(signUp.getString(2132017388))
        // Registered and signed in: the verify step's button starts the user-details flow (its phone step) and the page closes.
        page.waitFor("the verify step") { page.texts().takeIf { "Sign up: ada@example.com" !in it } }
        page.tap(signUp.getString(2132018784))
        waitFor("the user-details flow's phone step") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == PhoneVerificationActivity::class.java.name }
        }
        waitFor("the login page closing") { signUp.isFinishing.takeIf { it } }
        val ada = synchronized(server.store) { server.store.all("Viewer").single { it["email"] == "ada@example.com" } }
        assertEquals("Ada" to "Lovelace", ada["firstname"] to ada["lastname"])
        assertTrue(synchronized(server.store) { server.store.all("Token").any { it["kind"] == "access" && server.store.ref(it["user"]) === ada } })
        // The form's marketing consents (e-mail and push, curated updates and deals; left off) are the new user's.
        val consents = waitFor("the new user's consents") { synchronized(server.store) { server.store.all("UserConsent").filter { server.store.ref(it["user"]) === ada }.takeIf { it.size == 4 } } }
        assertTrue(consents.none { it["hasGivenConsent"] == true })
    }
}
