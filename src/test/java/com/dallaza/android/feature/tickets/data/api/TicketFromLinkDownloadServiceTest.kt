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
        // Not an http link, so the download fails before any request goes out.
        val intent = Intent(app, TicketFromLinkDownloadService::class.java).putExtra("uri", Uri.parse("file:///imported-ticket/missing.pdf"))
        // Started without letting the main looper run, so the foreground notification is read before the failed download ends it.
        val service = Robolectric.buildService(TicketFromLinkDownloadService::class.java, intent).create().get().also { it.onStartCommand(intent, 0, 1) }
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
