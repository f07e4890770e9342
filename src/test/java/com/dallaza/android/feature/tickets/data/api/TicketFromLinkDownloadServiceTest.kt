package com.dallaza.android.feature.tickets.data.api

import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TicketFromLinkDownloadServiceTest {
    @Test
    fun aLinkThatCannotBeFetchedEndsTheForegroundDownload() {
        val app = RuntimeEnvironment.getApplication()
        // The app's start work (the user's details, posted by its initializer) runs before the service starts.
        ShadowLooper.idleMainLooper()
        // Not an http link, so the download fails before any request goes out.
        val intent = Intent(app, TicketFromLinkDownloadService::class.java).putExtra("uri", Uri.parse("file:///imported-ticket/missing.pdf"))
        val service = Robolectric.buildService(TicketFromLinkDownloadService::class.java, intent).create().startCommand(0, 1).get()
        assertEquals("Download ticket from link downloading", shadowOf(service).lastForegroundNotification.extras.getString(NotificationCompat.EXTRA_TEXT))
        // The download runs on the io scheduler; its error comes back on the main looper, and the
        // service then leaves the foreground.
        val deadline = System.currentTimeMillis() + 10_000
        while (!shadowOf(service).isForegroundStopped && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(true, shadowOf(service).isForegroundStopped)
    }
}
