/*
 * Walks the identity-document path from the KYC overview to TwoSidesDocumentFragment without
 * tapping through the first two pages. IdentityDocumentAction runs with the overview's
 * KycOverviewViewModel, and the type selection page's view model is given IdCard. The test then
 * checks the page's image rows, its disabled save button and the activity title. It also checks
 * that tapping the first image row starts a picture-picking intent. Every navigation is followed
 * by a main-looper idle, so the host's primary fragment has changed before it is read.
 */
package com.dallaza.android.feature.userdetails.verification.kyc.document

import android.provider.MediaStore
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.image2.ImageRequest
import app.kyc.documenttype.DocumentTypeSelectionViewModel
import app.ui.component.BigButtonComponent
import app.ui.kyc.IdentityDocumentAction
import app.ui.kyc.KycOverviewViewModel
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.verification.kyc.DocumentType
import com.dallaza.android.feature.userdetails.verification.kyc.KycActivity
import com.dallaza.android.feature.userdetails.verification.kyc.overview.KycOverviewFragment
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import view.decor.ComponentAdapter

@RunWith(RobolectricTestRunner::class)
class TwoSidesDocumentTest {
    @Test
    fun anIdCardOpensTheTwoSidesPageAskingForBothSides() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        val activity = Robolectric.buildActivity(KycActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val host = activity.supportFragmentManager.findFragmentById(R.id.kyc_nav_host_fragment) as NavHostFragment
        val overview = host.childFragmentManager.primaryNavigationFragment as KycOverviewFragment
        // ViewModelProvider returns the view model stored for the overview fragment, creating one
        // if none exists yet.
        IdentityDocumentAction(ViewModelProvider(overview)[KycOverviewViewModel::class.java], null).invoke()
        ShadowLooper.idleMainLooper()
        // The ID card row's choice.
        val selection = host.childFragmentManager.primaryNavigationFragment!!
        // The selection is made on the selection page's view model, so the page's rows are not
        // needed.
        ViewModelProvider(selection)[DocumentTypeSelectionViewModel::class.java].selectDocumentType(DocumentType.IdCard)
        ShadowLooper.idleMainLooper()
        val page = host.childFragmentManager.primaryNavigationFragment
        assertTrue(page.toString(), page is TwoSidesDocumentFragment)
        ShadowLooper.idleMainLooper()

        // The page asks for the card's front and back, and its save button waits for both.
        val rows = (page!!.requireView().findViewById<RecyclerView>(R.id.rv_items)!!.adapter as ComponentAdapter).currentList
        // The image rows' placeholder ids are compared as a list, so both the values and their
        // order must match.
        assertEquals(listOf(2132018560, 2132018559), rows.filterIsInstance<ImageRequest>().map { it.placeholder!!.id })
        // single requires the document_list to hold exactly one item, which must be a
        // BigButtonComponent.
        val save = (page.requireView().findViewById<RecyclerView>(R.id.document_list)!!.adapter as ComponentAdapter).currentList.single() as BigButtonComponent
        // The save button is DISABLED because no picture has been chosen for either side.
        assertEquals(BigButtonView.ButtonState.DISABLED, save.state)
        assertEquals(activity.getString(R.string.account_kyc_doc_type_id_title), activity.title)

        // Tapping the front row opens the system's picture picker for that side.
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_items)!!
        val front = rows.indexOfFirst { it is ImageRequest }
        // Scrolling first gives the row a view holder; findViewHolderForAdapterPosition returns
        // null for a position that is not bound.
        list.scrollToPosition(front)
        ShadowLooper.idleMainLooper()
        list.findViewHolderForAdapterPosition(front)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        // The page starts its picker through the activity, so the activity's shadow records it,
        // and the action must be MediaStore.ACTION_PICK_IMAGES.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }
}
