/*
 * Shows the KYC overview as two steps: a basic-fields entry and an identity-document card. At
 * construction it reads the KYC status once on the network dispatcher. On success it emits both
 * items through components; on error it emits navigateBack. The basic-fields entry is a card while
 * those fields are incomplete and a divider once they are done, and the same flag decides whether
 * the identity-document card hides its separator.
 */
package com.dallaza.android.feature.userdetails.verification.kyc.overview

import actions.ViewModelAction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import cards.CardItem
import com.dallaza.android.R
import components.DividerItem
import components.ListItem
import components.ListItem2
import compose.ComposeLambda
import dispatchers.CoroutineDispatchers
import domain.GetKycStatus
import domain.GetKycStatus.KycStatusResult
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kycflow.KycFlowModel
import kycoverview.OnBasicFieldsClick
import kycoverview.OnBasicFieldsDividerClick
import kycoverview.OnIdentityDocumentClick
import livedata.SingleLiveEvent
import loading.HasLoading
import orwell.Orwell
import provider.Provider
import text.ResourceText
import usecase.GetKycStatusUseCase

class KycOverviewViewModel @Inject constructor(
    private val model: KycFlowModel,
    getKycStatus: GetKycStatusUseCase,
    private val orwell: Orwell,
    private val coroutineDispatchers: CoroutineDispatchers
) :
    BaseViewModel(), HasLoading {

    private val getKycStatus: GetKycStatus = getKycStatus

    /**
     * Emitted here as a two-element list: the basic-fields item first, the identity-document card
     * second.
     */
    val components = SingleLiveEvent<List<ListItem2>>()

    val navigateBack = SingleLiveEvent<Unit>()

    val openDocumentSelection = SingleLiveEvent<Unit>()

    val kycStatusChanged = SingleLiveEvent<Provider>()

    val submitClicked = SingleLiveEvent<Unit>()

    override val error = SingleLiveEvent<Throwable>()

    override val loading = MutableLiveData<Boolean>()

    /**
     * Unlike the document-type screen, this does not refresh the KycFlowModel first and never sets
     * loading while the status is read.
     */
    init {
        viewModelScope.launch(coroutineDispatchers.main) {
            when (val result = withContext(coroutineDispatchers.network) { getKycStatus() }) {
                is KycStatusResult.Success -> {
                    with(result.status) {
                        // Set inside also, which runs before the second list element is evaluated.
                        // If isBasicFieldsCompleted is false, the result is a card and isFirstStep
                        // is true, so the identity card keeps its separator. If it is true, the
                        // result is a divider and isFirstStep is false, so the separator is
                        // hidden.
                        var isFirstStep = true
                        components.emit(
                            listOf(
                                buildBasicFieldsComponent(!isBasicFieldsCompleted)
                                    .also { isFirstStep = !isBasicFieldsCompleted },
                                buildIdentityDocumentSection(isFirstStep, provider)
                            )
                        )
                    }
                }
                is KycStatusResult.Error ->
                    navigateBack.emit(Unit)
            }
        }
    }

    /**
     * hideSeparator is the inverse of isNotFirstSection. The provider is captured in the click
     * action at build time, so it is the one from the status read that built the list.
     */
    fun buildIdentityDocumentSection(isNotFirstSection: Boolean, provider: Provider?) = CardItem(
        id = "IDENTITY_DOCUMENT",
        title = ResourceText(R.string.me_verification_identity_document),
        subTitle = ResourceText(R.string.me_verification_ensure_document),
        hideSeparator = !isNotFirstSection,
        onClick = OnIdentityDocumentClick(
            this,
            provider
        )
    )

    /**
     * Both branches use the id BASIC_FIELDS, so the first position keeps one id whether it is a
     * card or a divider. Inside the card branch showCard is true, so hideSeparator is false.
     */
    fun buildBasicFieldsComponent(showCard: Boolean): ListItem =
        if (showCard) {
            CardItem(
                id = "BASIC_FIELDS",
                title = ResourceText(R.string.me_verification_fill_basic_fields),
                subTitle = ResourceText(R.string.me_verification_fill_basic_fields_sub),
                hideSeparator = !showCard,
                onClick = ViewModelAction(2, this)
            )
        } else {
            DividerItem(
                "BASIC_FIELDS",
                ComposeLambda(
                    -232950365,
                    OnBasicFieldsDividerClick(this),
                    true
                )
            )
        }

    /**
     * Also uses the id BASIC_FIELDS. A hideLabel of true gives a visible separator, and false
     * hides it.
     */
    fun buildBasicFieldsSection(hideLabel: Boolean) = CardItem(
        id = "BASIC_FIELDS",
        title = ResourceText(R.string.me_verification_basic_fields),
        subTitle = ResourceText(R.string.me_verification_basic_fields_sub),
        hideSeparator = !hideLabel,
        onClick = OnBasicFieldsClick(this)
    )
}
