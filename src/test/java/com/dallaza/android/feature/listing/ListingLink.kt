package com.dallaza.android.feature.listing

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.auth.AccessToken
import app.di2.AppComponent
import com.dallaza.android.feature.deeplink.DeepLinkActivity
import com.dallaza.android.feature.theming.ThemingProxyActivity
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * The seed user, signed in with a token of the stand-in, opens a listing link (`/listing/<slug>/<id>/<hash>`) as another
 * app hands it to the deep-link entry: the router's listing route opens the listing page through the theming proxy.
 */
internal fun openListingLink(server: StandInServer, link: String): ListingActivity {
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    val app = RuntimeEnvironment.getApplication()
    val token = server.store.add("Token", mapOf("kind" to "access", "tokenString" to "listing-link", "user" to "@Viewer:user-1"))
    ((app as GeneratedComponentManager<*>).generatedComponent() as AppComponent).userManagerProvider.get()
        .loginWithToken(AccessToken(token["tokenString"] as String, (System.currentTimeMillis() / 1000 + 3600).toInt(), null), true)
        .blockingAwait()
    val entry = Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
    val proxy = Robolectric.buildActivity(ThemingProxyActivity::class.java, nextStarted(entry)).setup().get()
    val listing = nextStarted(proxy)
    assertEquals(ListingActivity::class.java.name, listing.component?.className)
    return Robolectric.buildActivity(ListingActivity::class.java, listing).setup().get()
}

private fun nextStarted(activity: android.app.Activity): Intent {
    val deadline = System.currentTimeMillis() + 30_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        shadowOf(activity).nextStartedActivity?.let { return it }
        Thread.sleep(20)
    }
    error("${activity.javaClass.simpleName} started nothing")
}

/** A listing of the stand-in's Weekend ticket type that a link can name (the router's listing route takes a numeric id). */
internal fun addLinkedListing(server: StandInServer, id: String, tickets: Int, seller: String = "@Viewer:user-2") {
    server.store.add("Listing", mapOf("id" to id, "hash" to "h$id", "eventType" to "@EventType:et-1", "numberOfTickets" to tickets,
        "price" to mapOf("amount" to 14500, "currency" to "EUR"), "status" to "AVAILABLE", "seller" to seller))
}
