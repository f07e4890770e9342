package com.dallaza.android.feature.account

import account.summary.AppEnvironment
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.feature.login.ui.login.LoginActivity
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

@RunWith(RobolectricTestRunner::class)
class AccountSignInTest {
    @Test
    fun theAccountTabsLogInOpensTheSignInPage() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val app = RuntimeEnvironment.getApplication()
        val root = Robolectric.buildActivity(AppRootActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // The Account tab's view model, from the graph as the tab gets it; its log-in action.
        val account = ViewModelProvider(root)[AppEnvironment::class.java]
        account.dispatch(AppEnvironment.TaskQueue.LogIn)
        var started: Intent? = null
        val deadline = System.currentTimeMillis() + 5_000
        while (started == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
            started = generateSequence { shadowOf(app).nextStartedActivity }
                .firstOrNull { it.component?.className == LoginActivity::class.java.name }
        }
        assertEquals(LoginActivity::class.java.name, started?.component?.className)
        // The sign-in page opens with the log-in request's extras.
        val login = Robolectric.buildActivity(LoginActivity::class.java, started).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals(false, login.isFinishing)
    }
}
