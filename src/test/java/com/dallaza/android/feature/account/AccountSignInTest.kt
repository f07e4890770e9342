package com.dallaza.android.feature.account

import android.app.Activity
import android.content.Intent
import account.summary.AppEnvironment
import androidx.lifecycle.ViewModelProvider
import app.signin.SignInViewModel
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.feature.login.ui.login.LoginActivity
import com.facebook.internal.FacebookInitProvider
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
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/** Sign-in and sign-out with the server stand-in's seed user, through the Account tab and the app's login page. */
@RunWith(RobolectricTestRunner::class)
class AccountSignInTest {
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()
    /** The Account tab's view model, from the graph as the tab gets it. */
    private lateinit var account: AppEnvironment
    private lateinit var server: StandInServer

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

    /** The login page as the Account tab's log-in action opens it (through the graph's LogInGuardImpl). */
    private fun openTheLoginPageFromTheAccountTab(): LoginActivity {
        val root = open(AppRootActivity::class.java)
        account = ViewModelProvider(root)[AppEnvironment::class.java]
        account.dispatch(AppEnvironment.TaskQueue.LogIn)
        val started = waitFor("the login page's intent") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == LoginActivity::class.java.name }
        }
        return open(LoginActivity::class.java, started)
    }

    /**
     * The login sheet's e-mail step, then its code step: what its form's Continue buttons call on the sheet's
     * view model (the one the page's composition holds, from the graph).
     */
    private fun signIn(login: LoginActivity, email: String, code: String): SignInViewModel {
        val form = ViewModelProvider(login)[SignInViewModel::class.java]
        form.continueWithEmail(email, null)
        waitFor("the code step") { form.stateFlow.value as? SignInViewModel.SignInState.SignInCodeRequired }
        form.submitCode(email, code, null)
        return form
    }

    @Test
    fun theAccountTabShowsTheSignedInViewerAndSignsOut() {
        val login = openTheLoginPageFromTheAccountTab()
        val form = signIn(login, "sam@example.com", "424242")
        // The code step signs in (the stand-in's tokens), the page closes, and the log-in task ends with the tab's
        // refresh: the stand-in's viewer.
        waitFor("the login page closing") { login.isFinishing.takeIf { it } }
        assertEquals(SignInViewModel.SignInState.SignedIn, form.stateFlow.value)
        val shown = waitFor("the signed-in account") { account.uiState.value.state as? AppEnvironment.State.Content }
        assertEquals("Sam", shown.userDetails.firstName)
        account.dispatch(AppEnvironment.TaskQueue.LogOut)
        waitFor("the signed-out summary") { account.uiState.value.state.takeIf { it == AppEnvironment.State.Summary } }
        // The stand-in forgot the session: no access token of the seed user is left.
        assertTrue(server.store.all("Token").none { it["kind"] == "access" })
    }

    @Test
    fun aWrongCodeShowsTheAppsError() {
        val login = openTheLoginPageFromTheAccountTab()
        val form = signIn(login, "sam@example.com", "000000")
        // The code step stays, with the server's message in its error banner.
        val failed = waitFor("the code step's error") {
            (form.stateFlow.value as? SignInViewModel.SignInState.SignInCodeRequired)?.error as? SignInViewModel.SignInError.Generic
        }
        assertEquals("This code is not valid.", failed.cause.message)
        assertFalse(login.isFinishing)
    }
}
