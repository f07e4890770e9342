/*
 * Builds the list of identity-document choices for the KYC flow and records the one the user
 * picks. Construction starts fetchKycStatus, which first shows a loading item. It then refreshes
 * the shared KycFlowModel and reads the KYC status off the main thread, and emits either the
 * choice list or an error item through components. Tapping a choice calls onTypeSelected, which
 * writes the type into the same KycFlowModel and then emits it through selectedType.
 */
package com.dallaza.android.feature.userdetails.verification.kyc.identity_document

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.dallaza.android.R
import com.dallaza.android.feature.userdetails.verification.kyc.DocumentType
import components.ActionItem2
import components.DividerItem
import components.ListItem
import components.LoadingItem
import components.SpaceItem
import components.TextItem
import compose.ComposeLambda
import dispatchers.CoroutineDispatchers
import documenttype.DocumentTypeSelectionComposables
import documenttype.ErrorContent
import domain.GetKycStatus
import domain.GetKycStatus.KycStatusResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kycflow.KycFlowModel
import livedata.SingleLiveEvent
import orwell.Orwell
import provider.Provider
import screen.ScreenState
import text.ResourceText
import usecase.GetKycStatusUseCase

class DocumentTypeSelectionViewModel @Inject constructor(
    private val model: KycFlowModel,
    getKycStatus: GetKycStatusUseCase,
    orwell: Orwell,
    private val coroutineDispatchers: CoroutineDispatchers
) :
    BaseViewModel() {

    /**
     * Kept under the GetKycStatus type and called like a function, getKycStatus(), inside
     * fetchKycStatus.
     */
    private val getKycStatus: GetKycStatus = getKycStatus

    /**
     * Carries every screen state this view model produces: the loading item, the document-type
     * list or the error item.
     */
    val components = SingleLiveEvent<ScreenState>()
    val selectedType = SingleLiveEvent<DocumentType>()

    /**
     * Loading starts as soon as the view model is created, so no separate call is needed for the
     * first load.
     */
    init {
        fetchKycStatus()
    }

    /**
     * Public, so it can be called again; each call replaces whatever is shown with the single
     * loading item before the new request starts.
     */
    fun fetchKycStatus() {
        components.emit(ScreenState.Items(listOf(LoadingItem(id = "LOADING"))))
        viewModelScope.launch(coroutineDispatchers.main) {
            // The flow model is refreshed before the status is read
            val result = withContext(coroutineDispatchers.network) {
                model.refresh()
                getKycStatus()
            }
            when (result) {
                is KycStatusResult.Success -> {
                    // Mutable so the residence-permit entry can be appended below. The order is
                    // spacing, explanation, divider, then passport, driver's licence and ID card.
                    // A STRIPE provider therefore sees four choices, and any other provider,
                    // including null, sees three.
                    val documentTypesSection = mutableListOf<ListItem>(
                        SpaceItem(id = "TOP_SPACE", size = 8),
                        TextItem(
                            id = "EXPLANATION",
                            text = ResourceText(R.string.kyc_document_type_explanation)
                        ),
                        SpaceItem(id = "UNDER_EXPLANATION_SPACE", size = 8),
                        DividerItem(
                            id = "DIVIDER_BEFORE_PASSPORT",
                            content = DocumentTypeSelectionComposables.divider
                        ),
                        ActionItem2(
                            id = "PASSPORT",
                            title = ResourceText(R.string.kyc_document_type_passport),
                            onClick = {
                                onTypeSelected(DocumentType.PASSPORT)
                            }
                        ),
                        ActionItem2(
                            id = "DRIVERS_LICENSE",
                            title = ResourceText(R.string.kyc_document_type_drivers_licence),
                            onClick = {
                                onTypeSelected(DocumentType.DRIVERS_LICENSE)
                            },
                        ),
                        ActionItem2(
                            id = "ID_CARD",
                            title = ResourceText(R.string.kyc_document_type_id_card),
                            onClick = {
                                onTypeSelected(DocumentType.ID_CARD)
                            }
                        )
                    )
                    // Residence permits are only offered for the Stripe provider
                    if (result.status.provider == Provider.STRIPE) {
                        // Appended after the three fixed choices, so it always appears last.
                        documentTypesSection.add(
                            ActionItem2(
                                id = "RESIDENCE_PERMIT",
                                title = ResourceText(R.string.kyc_document_type_residence_permit),
                                onClick = {
                                    onTypeSelected(DocumentType.RESIDENCE_PERMIT)
                                }
                            )
                        )
                    }
                    // The success list is wrapped in ScreenState.Content, while the loading and
                    // error states use ScreenState.Items.
                    components.emit(ScreenState.Content(documentTypesSection))
                }
                is KycStatusResult.Error ->
                    components.emit(
                        ScreenState.Items(
                            listOf(
                                DividerItem(
                                    "ERROR",
                                    ComposeLambda(1492537975, ErrorContent(this@DocumentTypeSelectionViewModel), true)
                                )
                            )
                        )
                    )
            }
        }
    }

    fun onTypeSelected(type: DocumentType) {
        // Written to the shared KycFlowModel before the event is emitted, so the choice is already
        // in the model when selectedType observers get it.
        model.selectedType = type
        selectedType.emit(type)
    }
}
