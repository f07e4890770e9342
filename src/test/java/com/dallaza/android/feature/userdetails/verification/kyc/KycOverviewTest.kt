package com.dallaza.android.feature.userdetails.verification.kyc

import androidx.navigation.fragment.NavHostFragment
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.verification.kyc.overview.KycOverviewFragment
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class KycOverviewTest {
    @Test
    fun theKycActivityOpensOnItsOverview() {
        // A device starts the manifest's Firebase provider with the app (see AppStartTest).
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val activity = Robolectric.buildActivity(KycActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.kyc_nav_host_fragment) as NavHostFragment
        val overview = host.childFragmentManager.primaryNavigationFragment
        assertTrue(overview is KycOverviewFragment)
        assertTrue((overview as KycOverviewFragment).view != null)
    }
}
