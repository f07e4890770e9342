package com.dallaza.android.feature.userdetails.verification.kyc.identity_document

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.kyc.documenttype.DocumentTypeSelectionViewModel
import app.sellingprice.ClearOrSelectPassportAction
import app.ui.kyc.IdentityDocumentAction
import app.ui.kyc.KycOverviewViewModel
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.verification.kyc.DocumentType
import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity
import com.dallaza.android.feature.userdetails.verification.kyc.document.OneSideDocumentFragment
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
class DocumentTypeSelectionTest {
    @Test
    fun theIdentityRowOpensTheTypeChoiceAndAPassportOpensItsOneSidePage() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val activity = Robolectric.buildActivity(KycActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.kyc_nav_host_fragment) as NavHostFragment
        val overview = host.childFragmentManager.primaryNavigationFragment as KycOverviewFragment
        // The identity document row's action, for a user whose account is not with Stripe.
        IdentityDocumentAction(ViewModelProvider(overview)[KycOverviewViewModel::class.java], null).invoke()
        ShadowLooper.idleMainLooper()
        val selection = host.childFragmentManager.primaryNavigationFragment
        assertTrue(selection.toString(), selection is DocumentTypeSelectionFragment)
        assertEquals(KycFields.IdentityDocument, activity.model.fieldSet)

        // The passport row's action.
        ClearOrSelectPassportAction(ViewModelProvider(selection!!)[DocumentTypeSelectionViewModel::class.java], 1).invoke()
        ShadowLooper.idleMainLooper()
        val page = host.childFragmentManager.primaryNavigationFragment
        assertTrue(page.toString(), page is OneSideDocumentFragment)
        assertEquals(DocumentType.Passport, activity.model.documentType)
        assertEquals(DocumentType.Passport, page!!.requireArguments().getSerializable("documentType"))

        // Back returns to the type choice.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is DocumentTypeSelectionFragment)
    }
}
