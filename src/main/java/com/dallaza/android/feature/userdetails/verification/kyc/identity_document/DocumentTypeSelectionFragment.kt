/*
 * Shows a list of identity document types and reports which one is chosen. After binding the
 * injected adapter to the recycler view and hiding the container, it observes two view model
 * streams on the view lifecycle. The items of each UI state go to the adapter. Each selected type
 * is published as a fragment result on the parent fragment manager and then passed to a
 * ClickCallback built from this fragment.
 */
package com.dallaza.android.feature.userdetails.verification.kyc.identity_document

import view.decor.ComponentAdapter as KycAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.databinding.FragmentKycBinding
import app.kyc.documenttype.DocumentTypeSelectionViewModel
import app.venue.ui.ClickCallback
import app.kyc.documenttype.HiltDocumentTypeSelectionFragment as Hilt_DocumentTypeSelectionFragment
import javax.inject.Inject
import app.recycler.setup as setupWithAdapter
import com.dallaza.android.feature.userdetails.verification.kyc.DocumentType as IdentityDocumentType
import view.decor.FieldGroup as UiState

internal class DocumentTypeSelectionFragment : Hilt_DocumentTypeSelectionFragment(R.layout.fragment_kyc) {

    @Inject
    lateinit var adapter: KycAdapter

    private val viewModel: DocumentTypeSelectionViewModel by viewModels()
    private val viewBinding by viewBinding(FragmentKycBinding::class.java)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // The adapter is bound before the observers start, so the first submitted list lands on a
        // list that already has its adapter.
        viewBinding.rvItems.setupWithAdapter(adapter)
        // The container is hidden here, and nothing in this fragment shows it again.
        viewBinding.container.visibility = View.GONE

        viewModel.uiState.observe(viewLifecycleOwner, ::setupUiState)
        viewModel.selectedDocumentType.observe(viewLifecycleOwner, ::setupRequestResult)
    }

    private fun setupUiState(items: UiState) {
        // All three variants are handled alike by submitting their items, and any other UiState
        // subtype is ignored.
        when (items) {
            is UiState.Leading, is UiState.Trailing, is UiState.Centered -> {
                adapter.submitList(items.items)
            }
        }
    }

    private fun setupRequestResult(identityDocumentType: IdentityDocumentType) {
        // The result is set on parentFragmentManager under REQUEST_KEY before the document page
        // opens, so a listener registered for that key receives the chosen type.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, IdentityDocumentTypeResult(identityDocumentType).toBundle())
        // The chosen type opens its document page: one side for a passport, two for the others.
        ClickCallback(this, 1).invoke(identityDocumentType)
    }
}
