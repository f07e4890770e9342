/*
 * Opens KycActivity with only the Firebase provider set up and no sign-in, then calls the overview
 * navigator's showIdentity directly. The page it lands on must be OneSideDocumentFragment, set up
 * for KycFields.AdditionalDocument and with items in its list. Navigation stays within the
 * kyc_nav_host_fragment host, so the host's primary navigation fragment is read before and after
 * the call.
 */
package com.dallaza.android.feature.userdetails.verification.kyc.document

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity
import com.dallaza.android.feature.userdetails.verification.kyc.overview.KycOverviewFragment
import com.google.firebase.provider.FirebaseInitProvider
import oi.KycFields
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OneSideDocumentTest {
    @Test
    fun theOverviewsProofOfAddressActionOpensTheDocumentPage() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val activity = Robolectric.buildActivity(KycActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.kyc_nav_host_fragment) as NavHostFragment
        val overview = host.childFragmentManager.primaryNavigationFragment as KycOverviewFragment
        // Calling the navigator directly bypasses the overview's rows, so nothing waits for them
        // to load.
        overview.navigator.showIdentity(overview)
        ShadowLooper.idleMainLooper()
        val page = host.childFragmentManager.primaryNavigationFragment
        assertTrue(page is OneSideDocumentFragment)
        page as OneSideDocumentFragment
        // Proof of address is sent as the additional document, with its explanation on the page.
        assertEquals(KycFields.AdditionalDocument, page.viewModel.documentHolder.fieldSet)
        // An item count above zero shows only that the list has content, not which items it holds.
        assertTrue(page.requireView().findViewById<RecyclerView>(R.id.rv_items)!!.adapter!!.itemCount > 0)
    }
}
