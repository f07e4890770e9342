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
import com.dallaza.android.approot.AppRootActivity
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
    val files = mutableListOf<File>()
    override fun onCreate() = true
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        files += File.createTempFile("download", values?.getAsString(MediaStore.Downloads.DISPLAY_NAME))
        return Uri.withAppendedPath(uri, "${files.size - 1}")
    }
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[uri.lastPathSegment!!.toInt()], ParcelFileDescriptor.parseMode(mode))
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}

@RunWith(RobolectricTestRunner::class)
class UserDataExportDownloadServiceTest {
    /** The export's file host: "attachment" answers the file, "inline" answers a page. */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/profile/export/download/") { exchange ->
            val body = """{"user":"seed"}""".toByteArray()
            val disposition = if (exchange.requestURI.path.endsWith("/ab12")) "attachment; filename=export.json" else "inline"
            exchange.responseHeaders.add("Content-Disposition", disposition)
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    private lateinit var downloads: DownloadsProvider

    @Before
    fun startProviders() {
        downloads = Robolectric.setupContentProvider(DownloadsProvider::class.java, MediaStore.AUTHORITY)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    }

    @After
    fun stopServer() = server.stop(0)

    /** Opens the export link from the root as a device does, and runs the service it starts. */
    private fun download(id: String): String? {
        val link = "http://localhost:${server.address.port}/profile/export/download/$id"
        val root = Robolectric.buildActivity(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(root).nextStartedService
        assertEquals(UserDataExportDownloadService::class.java.name, started.component?.className)
        val service = Robolectric.buildService(UserDataExportDownloadService::class.java, started).create().startCommand(0, 1).get()
        assertEquals(service.getString(R.string.gdpr_user_data_export_download_notification_in_progress),
            shadowOf(service).lastForegroundNotification.extras.getString(NotificationCompat.EXTRA_TEXT))
        // The download runs on the io scheduler; its outcome is posted from the main looper.
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        val deadline = System.currentTimeMillis() + 10_000
        while (manager.getNotification(1) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        return manager.getNotification(1)?.extras?.getString(NotificationCompat.EXTRA_TEXT)
    }

    @Test
    fun theExportLinkDownloadsTheFile() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.gdpr_user_data_export_download_notification_downloaded), download("ab12"))
        assertEquals("""{"user":"seed"}""", downloads.files.single().readText())
    }

    @Test
    fun anAnswerThatIsNoAttachmentEndsInTheErrorNotification() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.gdpr_user_data_export_download_notification_error), download("cd34"))
    }
}
