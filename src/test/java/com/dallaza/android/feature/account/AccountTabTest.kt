/*
 * Signs a seed user in through StandInServer before each test, then drives the root activity's
 * Account tab and the profile page under Robolectric, tapping rows and checking which activity
 * each tap starts. `open` builds an activity and records its controller in `opened`, and
 * `closeThePages` tears those controllers down after the test. `tapStarts` first drains any
 * intents already started, so that only the tap's own intent is checked. It then asserts both the
 * target class and that the manifest resolves that intent. The social, about and profile pages are
 * also opened from those intents, to check what they show.
 */
package com.dallaza.android.feature.account

import android.app.Activity
import android.content.Intent
import app.account.R as AccountR
import app.di2.AppComponent
import app.login.LoginWithCode
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.feature.account.base.AccountActivity
import com.dallaza.android.feature.communication.CommunicationActivity
import com.dallaza.android.feature.payouts.PayoutsActivity
import com.dallaza.android.feature.userdetails.account.remove.RemoveAccountActivity
import com.dallaza.android.feature.userdetails.bank.MisaDexDetailsActivity
import com.dallaza.android.feature.userdetails.currency.PreferredCurrencyActivity
import com.dallaza.android.feature.userdetails.verification.email.EmailVerificationActivity
import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity
import com.dallaza.android.feature_about.AboutActivity
import com.dallaza.feature.social.SocialActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StandInServer

/** The signed-in Account tab (the stand-in's seed user), its rows and the profile's rows, each opening its page. */
@RunWith(RobolectricTestRunner::class)
class AccountTabTest {
    /**
     * The Robolectric application: the context for the root intent and the package manager that
     * `tapStarts` resolves intents against.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Controllers of every activity built here, in build order.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun signIn() {
        // The server and the Firebase and Facebook init providers are set up before login, so
        // every call `LoginWithCode` makes has them in place.
        StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // Hilt's generated component, cast to AppComponent, gives the app's own providers, so
        // login goes through the same objects the activities use afterwards.
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        // runBlocking waits for the login to finish, so each test starts signed in.
        runBlocking { LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get()).execute("harbor", "sam@example.com") }
    }

    @After
    fun closeThePages() {
        // Reversed, so a page closes before the page that opened it; runCatching lets the
        // remaining pages close even when one teardown throws.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /**
     * The controller is recorded before setup(), so even an activity whose setup throws is still
     * closed after the test.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent): A = Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    /** Taps [row] on [page] and gives the intent it starts, which must name [expected] and be one the manifest resolves. */
    private fun tapStarts(page: Screens, activity: Activity, row: String, expected: Class<out Activity>): Intent {
        // count() forces the sequence, which takes queued intents until none are left; without it,
        // an intent left from an earlier tap would be read as this row's.
        generateSequence { shadowOf(activity).nextStartedActivity }.count()
        page.tap(row)
        // The tap's handler may start the page only once the looper runs, so the intent is polled
        // rather than read once.
        val started = page.waitFor("the page of the $row row") { shadowOf(activity).nextStartedActivity }
        assertEquals(row, expected.name, started.component?.className)
        // A null result would mean the manifest declares no activity for the intent.
        assertNotNull(row, app.packageManager.resolveActivity(started, 0))
        return started
    }

    @Test
    fun theSignedInTabsRowsAndTheProfilesRowsOpenTheirPages() {
        val root = open(AppRootActivity::class.java, Intent(app, AppRootActivity::class.java))
        val tab = Screens(root)
        // With `tab = true`, `Screens.tap` picks the selectable bottom-bar node and taps again
        // until it is selected.
        tab.tap(root.getString(com.dallaza.android.R.string.account), tab = true)
        // The viewer's name row shows only once the signed-in user's data has loaded.
        tab.waitFor("the viewer's row") { tab.texts().firstOrNull { it == "Sam Jansen" } }
        val social = open(SocialActivity::class.java, tapStarts(tab, root, "Sam Jansen", SocialActivity::class.java))
        // (Read undrawn: its top bar's vector icons don't draw under the legacy graphics.)
        tab.waitFor("the viewer's profile") { Screens(social).texts().firstOrNull { it == "@sam-jansen" } }
        // The profile's intent is kept here and opened further down, after the tab's other rows
        // are checked.
        val profile = tapStarts(tab, root, root.getString(AccountR.string.account_row_variant), AccountActivity::class.java)
        tapStarts(tab, root, root.getString(AccountR.string.payouts_row_title), PayoutsActivity::class.java)
        // The help row starts no activity; it presents Intercom's help center, which the next line
        // checks.
        tab.tap(root.getString(AccountR.string.get_help_row_variant))
        assertEquals(IntercomSpace.HelpCenter, Intercom.client().presented)
        val about = open(AboutActivity::class.java, tapStarts(tab, root, root.getString(AccountR.string.about_row_variant), AboutActivity::class.java))
        Screens(about).waitFor("the app's version") { Screens(about).texts().firstOrNull { it == "About version: 26.06.14057" } }

        // The profile (the Account row's page) shows the viewer's details; its rows open their pages.
        val account = open(AccountActivity::class.java, profile)
        val page = Screens(account)
        // Waiting for the e-mail ensures the profile has loaded before its rows are tapped;
        // `Screens.tap` scrolls the list down until each row shows.
        page.waitFor("the viewer's e-mail") { page.texts().firstOrNull { it == "sam@example.com" } }
        tapStarts(page, account, "Currency", PreferredCurrencyActivity::class.java)
        tapStarts(page, account, "E-mail", EmailVerificationActivity::class.java)
        tapStarts(page, account, "Payments", KycActivity::class.java)
        tapStarts(page, account, "Bank account", MisaDexDetailsActivity::class.java)
        tapStarts(page, account, "Notifications", CommunicationActivity::class.java)
        tapStarts(page, account, "Remove account", RemoveAccountActivity::class.java)
    }
}
