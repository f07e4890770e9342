package com.dallaza.android.feature.account

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.di2.AppComponent
import app.login.LoginWithCode
import app.navigation.UserDetailsFlowStep
import app.signin.UserDetailsFlowLauncher
import com.dallaza.android.feature.account.base.AccountActivity
import com.dallaza.android.feature.login.ui.login.LoginActivity
import com.dallaza.android.feature.sell.flow.SellFlowFixture
import com.dallaza.android.feature.userdetails.avatar.UploadAvatarActivity
import com.dallaza.android.feature.userdetails.verification.phone.PhoneVerificationActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/** The phone verification page with the stand-in's seed user: from the profile's Phone row, and as the user-details flow's step. */
// Native graphics: the page's top bar draws a tinted vector icon, whose one-colour bitmap legacy graphics can't create.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class PhoneVerificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val opened = mutableListOf<ActivityController<*>>()
    private lateinit var sam: MutableMap<String, Any?>
    private lateinit var server: StandInServer

    /** Signs the stand-in's seed user Sam in, with the login code of the seed. */
    private fun signInSam() {
        server = StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        runBlocking { LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get()).execute("harbor", "sam@example.com") }
        sam = server.store.all("Viewer").first { it["email"] == "sam@example.com" }
    }

    // The pages close, and the frame still due runs: a frame left pending holds Compose's frame clock for the next test.
    @After
    fun closeThePages() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun <A : Activity> open(type: Class<A>, intent: Intent): A {
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()
    }

    /** Types [value] into the last text field the page shows (the phone step's number field follows its country field). */
    private fun Screens.typeInLastField(value: String) {
        waitFor("a text field") { nodes().lastOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } }.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** The phone page's number step (a number of the device's region, the US) and its code step, as a user fills them in. */
    private fun verifyTheNumber(phone: PhoneVerificationActivity, wrongCodeFirst: Boolean) {
        val page = Screens(phone)
        page.typeInLastField("6502530000")
        page.tap("Send code")
        page.waitFor("the code step") { page.texts().firstOrNull { it == "We sent a code by SMS to +16502530000." } }
        val sent = server.store.all("PhoneVerificationCode").last()
        assertEquals("+16502530000", sam["phoneNumber"])
        if (wrongCodeFirst) {
            page.typeInLastField(if (sent["code"] == "123456") "654321" else "123456")
            page.tap("Continue")
            page.waitFor("the wrong code's message") { page.texts().firstOrNull { it == "This code is not valid" } }
            assertEquals(false, sam["isPhoneVerified"])
        }
        page.typeInLastField(sent["code"] as String)
        page.tap("Continue")
        page.waitFor("the page closing") { phone.isFinishing.takeIf { it } }
        assertEquals(true, sam["isPhoneVerified"])
    }

    @Test
    fun theProfilesPhoneRowVerifiesTheNumberWithTheCodeSentToIt() {
        signInSam()
        val intent = Intent(app, AccountActivity::class.java).putExtra("arg_start_screen", AccountActivity.AccountStartScreen.Profile)
        val account = open(AccountActivity::class.java, intent)
        val profile = Screens(account)
        profile.tap("Phone")
        val phone = open(PhoneVerificationActivity::class.java, profile.waitFor("the phone page") { shadowOf(account).nextStartedActivity })
        verifyTheNumber(phone, wrongCodeFirst = true)
    }

    @Test
    fun theUserDetailsFlowGoesFromTheVerifiedPhoneToTheAvatarStep() {
        signInSam()
        // What the login sheet's sign-up runs once the account is made: the flow's first step, the phone page.
        val login = open(LoginActivity::class.java, Intent(app, LoginActivity::class.java))
        UserDetailsFlowLauncher(login, false)()
        val phone = open(PhoneVerificationActivity::class.java, shadowOf(login).nextStartedActivity)
        verifyTheNumber(phone, wrongCodeFirst = false)
        val next = shadowOf(phone).nextStartedActivity
        assertEquals(UploadAvatarActivity::class.java.name, next?.component?.className)
        assertEquals(listOf(UserDetailsFlowStep.AvatarUpload, UserDetailsFlowStep.Done), (next.getSerializableExtra("flowSteps") as Array<*>).toList())
    }

    @Test
    fun theSellOverviewsPhoneRowOpensThePhonePage() {
        val flow = SellFlowFixture("user-3")
        flow.tapOverviewRow("PHONE", "Phone number")
        val started = flow.waitFor { shadowOf(flow.activity).nextStartedActivity }
        assertEquals(PhoneVerificationActivity::class.java.name, started.component?.className)
        assertEquals(PhoneVerificationActivity.VerificationTrigger.ListingCreation, started.getSerializableExtra("trigger"))
    }
}
