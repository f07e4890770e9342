/*
 * Drives the user-details flow from login to its done page through real activities, with
 * StandInServer as the backend. LoginWithCode signs in, the phone step is reported done through
 * the flow's view model, and the avatar page is taken through the media picker, the uCrop screen
 * and the menu action that uploads. Each activity is built from the previous one's next started
 * intent, so the steps must run in this order. The until helper covers asynchronous work by idling
 * the looper and drawing the window, and composeNodes reaches Compose buttons and text through
 * semantics.
 */
package com.dallaza.android.feature.userdetails.avatar

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import app.collections2.UserDetailsFlowViewModel
import app.di2.AppComponent
import app.login.LoginWithCode
import app.navigation.FlowType
import app.navigation.UserDetailsFlowStep
import app.signin.UserDetailsFlowLauncher
import com.dallaza.android.feature.login.ui.login.LoginActivity
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.verification.AccountVerificationDoneActivity
import com.dallaza.android.feature.userdetails.verification.phone.PhoneVerificationActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.yalantis.ucrop.UCropActivity
import dagger.hilt.internal.GeneratedComponentManager
import java.awt.image.BufferedImage
import java.io.File
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

/** The user-details flow's avatar step: an avatar picked and uploaded is the viewer's on the stand-in, and the flow goes on to its done page. */
@RunWith(RobolectricTestRunner::class)
class UploadAvatarFlowTest {
    @Test
    fun anAvatarPickedInTheFlowIsUploadedAsTheViewersAndTheFlowEndsOnItsDonePage() {
        // Started before anything talks to the backend; its store is read later to check the
        // upload and the viewer's avatar.
        val server = StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        // The Hilt application implements GeneratedComponentManager, so its component is cast to
        // AppComponent to reach the providers the app injects.
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        // Signs in through the app's own login use case under runBlocking, so the session exists
        // before any activity is built.
        runBlocking { LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get()).execute("harbor", "sam@example.com") }

        // After a sign-up the login page starts the flow (phone, avatar, done); the phone step reports itself done.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The launcher starts the flow's first activity from the login page, and that intent is
        // read back with nextStartedActivity on the next line.
        UserDetailsFlowLauncher(login, false).invoke()
        val phone = Robolectric.buildActivity(PhoneVerificationActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // Posting PHONE_NUMBER on flowSteps reports the phone step done without filling it in; the
        // idle that follows lets the activity react and start the avatar page.
        ViewModelProvider(phone)[UserDetailsFlowViewModel::class.java].flowSteps.postEvent(UserDetailsFlowStep.PHONE_NUMBER)
        ShadowLooper.idleMainLooper()
        val page = Robolectric.buildActivity(UploadAvatarActivity::class.java, shadowOf(phone).nextStartedActivity).setup().get()

        // The avatar's button opens the media picker, which answers with an image the test wrote; the crop screen cuts it.
        val button = until("the avatar's button", page) { composeNodes(page.window.decorView).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        // Invokes the semantics click action directly, so no touch coordinates or layout position
        // are needed.
        button.config[SemanticsActions.OnClick].action!!()
        val picker = until("the media picker", page) { shadowOf(page).nextStartedActivityForResult }
        // A 40 by 30 RGB PNG is written with the JVM's ImageIO, so the picker has a real file to
        // hand back.
        val image = File(app.filesDir, "me.png").also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }
        // The file is shared through the app's FileProvider authority, giving the page a content
        // Uri; receiveResult delivers it to whatever was registered for the picker intent.
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(app, "com.dallaza.dallaza.fileprovider", image)))
        val cropRequest = until("the crop screen", page) { shadowOf(page).nextStartedActivityForResult }
        // uCrop runs as a real activity on the request's intent, and its own result code and
        // intent are fed back, so the crop result comes from the library and not the test.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropRequest.intent).setup().get()
        shadowOf(page).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // Picked, the menu's action reads Continue (Skip before); it uploads the image: the stand-in keeps it as the viewer's avatar.
        until("the menu's Continue", page) { page.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.skip)?.title?.takeIf { it == "Continue" } }
        shadowOf(page).clickMenuItem(R.id.skip)
        // Polls the store under its monitor until the first AvatarUpload record appears; its id
        // builds the expected avatar URL below.
        val upload = until("the upload", page) { synchronized(server.store) { server.store.all("AvatarUpload").firstOrNull() } }
        val viewer = server.store.get("Viewer", "user-1")!!
        // Waits for the viewer's avatar to equal the small.jpeg URL built from the upload's id,
        // which checks that the upload was linked to the viewer and not only stored.
        until("the viewer's avatar", page) { synchronized(server.store) { viewer["avatar"] }?.takeIf { it == "https://api.tradewave.example/avatars/${upload["id"]}/small.jpeg" } }
        assertTrue((upload["content"] as String).isNotEmpty())

        // The avatar step reported done: the page closes and the flow's done page opens.
        val done = until("the done page started", page) {
            // generateSequence drains started activities until one targets the done page, skipping
            // other starts queued before it; a null start ends the sequence.
            generateSequence { shadowOf(page).nextStartedActivity }.firstOrNull { it.component?.className == AccountVerificationDoneActivity::class.java.name }
        }
        // The done intent carries the remaining steps as a serialized array, which must hold Done
        // and nothing else.
        assertEquals(listOf(UserDetailsFlowStep.Done), (done.getSerializableExtra("flowSteps") as Array<*>).toList())
        assertTrue(page.isFinishing)
        val donePage = Robolectric.buildActivity(AccountVerificationDoneActivity::class.java, done).setup().get()
        // Joins the node's text pieces, so a title split across several AnnotatedStrings still
        // compares as one string.
        until("the done page's title", donePage) { composeNodes(donePage.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == app.getString(R.string.thank_you_title) } }
    }

    @Test
    fun aRecreatedAvatarPageKeepsItsSkipActionInTheToolbar() {
        StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        // Built with a Registration trigger rather than a launcher's intent, then recreated, so
        // the new instance must build the toolbar menu again.
        val controller = Robolectric.buildActivity(UploadAvatarActivity::class.java, Intent(app, UploadAvatarActivity::class.java).putExtra("intent_trigger", FlowType.Registration)).setup()
        controller.recreate()
        val page = controller.get()
        ShadowLooper.idleMainLooper()
        assertTrue(page.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.skip) != null)
    }

    /** Waits for [find], running the main looper and drawing [activity]'s window (drawing lays Compose out, which updates its semantics). */
    private fun <T> until(what: String, activity: Activity, find: () -> T?): T {
        // Up to 150 rounds of 100 ms of looper time plus a 20 ms sleep; after that it fails,
        // naming what was awaited.
        repeat(150) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val view = activity.window.decorView
            // Drawing is tried only once the window has a size, and runCatching keeps a drawing
            // error from ending the wait.
            if (view.width > 0 && view.height > 0) runCatching { view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888))) }
            // Because repeat and let are inline, this return leaves until itself with the found
            // value.
            find()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("$what not reached")
    }

    /** The semantics nodes of the Compose content under [view]. */
    private fun composeNodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { composeNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Flattens the tree in pre-order, with each parent listed before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
