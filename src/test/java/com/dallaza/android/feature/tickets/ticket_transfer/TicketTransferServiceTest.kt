/*
 * Checks how the app handles a ticket-transfer web link, in two halves. First, opening
 * AppRootActivity with a VIEW intent for the link must start TicketTransferService with the link
 * as its "url" extra, and the manifest must resolve that service. Second, the service is run
 * directly against a local HTTP server that answers 302, and it must open the Location target and
 * stop itself. The second half reuses the started intent with only the url swapped.
 */
package com.dallaza.android.feature.tickets.ticket_transfer

import android.content.Intent
import android.net.Uri
import com.dallaza.android.approot.AppRootActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TicketTransferServiceTest {
    @Test
    fun aTransferLinkStartsTheServiceThatOpensWhereTheAcceptPageLeads() {
        // Robolectric does not create the manifest's content providers on its own, so both are set
        // up by hand before the activity is built.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(AppRootActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.market.example/ticket-transfer/accept/abc123"))).setup()
        // Runs the work the activity posted while handling the link, so the service start is
        // recorded before nextStartedService is read.
        ShadowLooper.idleMainLooper()
        val started = shadowOf(app).nextStartedService
        assertEquals(TicketTransferService::class.java.name, started.component?.className)
        assertEquals("https://www.market.example/ticket-transfer/accept/abc123", started.getStringExtra("url"))
        // resolveService returns null when no manifest entry matches the intent, so a service that
        // is started but not declared fails here.
        assertNotNull("not in the manifest", app.packageManager.resolveService(started, 0))

        // Drains every activity already started, so the polling below can only see the one the
        // service opens.
        while (shadowOf(app).nextStartedActivity != null) Unit // the root's own (the onboarding)
        // The accept page answers with a redirect; the service opens its Location and stops.
        val web = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // A body length of -1 sends the 302 with no body, and the "/" context answers every path
        // the same way.
        web.createContext("/") { it.responseHeaders.add("Location", "dallaza://my-tickets/42"); it.sendResponseHeaders(302, -1); it.close() }
        web.start()
        try {
            val url = "http://127.0.0.1:${web.address.port}/ticket-transfer/accept/abc123"
            val service = Robolectric.buildService(TicketTransferService::class.java, Intent(started).putExtra("url", url)).create().startCommand(0, 1).get()
            var opened: Intent? = null
            // Up to 600 rounds with a 50 ms sleep, about 30 seconds, keep idling the main looper
            // while the request to the local server completes.
            for (wait in 1..600) {
                ShadowLooper.idleMainLooper()
                opened = shadowOf(app).nextStartedActivity
                if (opened != null) break
                Thread.sleep(50)
            }
            assertEquals(Uri.parse("dallaza://my-tickets/42"), opened?.data)
            assertTrue(shadowOf(service).isStoppedBySelf)
        } finally {
            web.stop(0)
        }
    }
}
