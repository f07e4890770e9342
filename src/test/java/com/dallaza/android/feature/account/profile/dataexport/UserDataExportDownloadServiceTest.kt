/*
 * Tests the data-export download end to end. A MediaStore provider records the files the download
 * writes, and a local HttpServer serves an answer that is not an attachment. The `download` helper
 * opens an export link through AppRootActivity, runs the service that the link starts, and polls
 * for the service's outcome notification. One test signs in through StandInServer, taps the
 * profile's export row, and downloads the export record the server stored. The other points the
 * link at the local server and expects the error notification.
 */
package com.dallaza.android.feature.account.profile.dataexport

import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import app.di2.AppComponent
import app.login.LoginWithCode
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.feature.account.Screens
import com.dallaza.android.feature.account.base.AccountActivity
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import server.StandInServer
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.InetSocketAddress

/** The device's MediaStore, as far as the download writes to it: one file per inserted entry. */
class DownloadsProvider : ContentProvider() {
    /**
     * Files in insertion order; each inserted entry's Uri ends with the file's index in this list,
     * which `openFile` reads back.
     */
    val files = mutableListOf<File>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // The display name becomes the temp file's suffix; a null display name gives
        // File.createTempFile's default suffix ".tmp".
        files += File.createTempFile("download", values?.getAsString(MediaStore.Downloads.DISPLAY_NAME))
        // For example, the first insert stores its file at index 0, so the Uri returned is the
        // given Uri with "/0" appended.
        return Uri.withAppendedPath(uri, "${files.size - 1}")
    }
    /**
     * parseMode turns a mode such as "w" into the flags open() takes; the Uri's last segment must
     * be an index that `insert` returned.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[uri.lastPathSegment!!.toInt()], ParcelFileDescriptor.parseMode(mode))
    /**
     * update reports one row changed without storing anything, query gives no cursor and delete
     * removes nothing.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}

@RunWith(RobolectricTestRunner::class)
class UserDataExportDownloadServiceTest {
    /** A file host that answers a page, not a file. */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        // HttpServer matches contexts by path prefix, so a link with any id under this path, such
        // as cd34, reaches this handler.
        createContext("/profile/export/download/") { exchange ->
            val body = """{"user":"seed"}""".toByteArray()
            // The body is sent inline rather than as an attachment; the second test expects this
            // answer to end in the error notification.
            exchange.responseHeaders.add("Content-Disposition", "inline")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // The server starts as soon as the test object is built; port 0 lets the system pick a
        // free port, which the second test reads through server.address.port.
        start()
    }

    private lateinit var downloads: DownloadsProvider

    @Before
    fun startProviders() {
        // Registered under MediaStore.AUTHORITY, so the service's MediaStore inserts and opens
        // reach this provider.
        downloads = Robolectric.setupContentProvider(DownloadsProvider::class.java, MediaStore.AUTHORITY)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    /**
     * stop(0) stops the server without waiting for exchanges still in progress.
     */
    @After
    fun stopServer() = server.stop(0)

    /** Opens the export link from the root as a device does, and runs the service it starts. */
    private fun download(link: String): String? {
        // An ACTION_VIEW intent carrying the link, which is how a device hands a link to the app.
        val root = Robolectric.buildActivity(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        // Runs the work the root has posted, so the service it starts is recorded before it is
        // read.
        ShadowLooper.idleMainLooper()
        val started = shadowOf(root).nextStartedService
        assertEquals(UserDataExportDownloadService::class.java.name, started.component?.className)
        // startCommand(0, 1) passes no flags and start id 1; the in-progress foreground
        // notification must show straight away.
        val service = Robolectric.buildService(UserDataExportDownloadService::class.java, started).create().startCommand(0, 1).get()
        assertEquals(service.getString(R.string.gdpr_user_data_export_download_notification_in_progress),
            shadowOf(service).lastForegroundNotification.extras.getString(NotificationCompat.EXTRA_TEXT))
        // The download runs on the io scheduler; its outcome is posted from the main looper.
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // Polls for up to 10 seconds for notification id 1. Each round sleeps, then runs the main
        // looper so that the posted outcome is delivered. If no notification appears, the result
        // is null and the caller's assertEquals fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (manager.getNotification(1) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        return manager.getNotification(1)?.extras?.getString(NotificationCompat.EXTRA_TEXT)
    }

    @Test
    fun theProfilesExportRowRequestsTheExportWhoseLinkDownloadsTheFile() {
        val app = RuntimeEnvironment.getApplication()
        // StandInServer serves the login, stores the export request and serves the file that the
        // export's link points to.
        val stand = StandInServer.start()
        val graph = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        runBlocking { LoginWithCode(graph.apiProvider.get(), graph.integrityTokenApiProvider.get(), graph.authenticateClient(), graph.userManagerProvider.get()).execute("harbor", "sam@example.com") }
        // The profile, as the Account tab's Account row opens it: its export row asks the server for the export.
        val intent = Intent(app, AccountActivity::class.java).putExtra("arg_start_screen", AccountActivity.AccountStartScreen.Profile)
        // The profile is opened directly, with the Profile start screen extra.
        val profile = Screens(Robolectric.buildActivity(AccountActivity::class.java, intent).setup().get())
        profile.tap("Export my data")
        // Waits until the server has stored a UserDataExport record; that record's id goes into
        // the download link.
        val export = profile.waitFor("the export request") { stand.store.all("UserDataExport").firstOrNull() }
        // The server's e-mail links the download; opened on the device, the link's service saves the viewer's data.
        assertEquals(app.getString(R.string.gdpr_user_data_export_download_notification_downloaded),
            download("${stand.url}/profile/export/download/${export["id"]}"))
        // single() requires exactly one inserted file, and that file must hold the signed-in
        // viewer's data.
        assertTrue(downloads.files.single().readText().contains("sam@example.com"))
    }

    @Test
    fun anAnswerThatIsNoAttachmentEndsInTheErrorNotification() {
        val app = RuntimeEnvironment.getApplication()
        // The link uses the local server's port, so the download gets that server's inline answer.
        assertEquals(app.getString(R.string.gdpr_user_data_export_download_notification_error), download("http://localhost:${server.address.port}/profile/export/download/cd34"))
    }
}
