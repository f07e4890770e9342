package com.dallaza.android.ui.webview

import app.core.common.main.Layout
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {
    @Test
    fun itsIntentOpensThePageAndANewIntentLoadsTheNextOne() {
        val server = StandInServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()

        val page = "${server.url}/help"
        val controller = Robolectric.buildActivity(WebViewActivity::class.java, WebViewActivity.newIntent(app, page)).setup()
        ShadowLooper.idleMainLooper()
        val fragment = controller.get().supportFragmentManager.findFragmentById(Layout.frame) as WebViewFragment
        assertEquals(page, shadowOf(fragment.webView).lastLoadedUrl)

        // Opened again from elsewhere, the same screen loads the new page through its presenter.
        val next = "${server.url}/help/articles"
        // newIntent on the same controller delivers the intent to the running activity instead of
        // building a new one, and the fragment found earlier is reused, so the check passes only
        // if the activity keeps that fragment and its WebView.
        controller.newIntent(WebViewActivity.newIntent(app, next))
        ShadowLooper.idleMainLooper()
        assertEquals(next, shadowOf(fragment.webView).lastLoadedUrl)
    }
}
