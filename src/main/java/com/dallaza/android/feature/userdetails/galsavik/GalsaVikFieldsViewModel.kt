/*
 * Holds the seller identity form's UI state and a saving flag as state flows, and sends analytics
 * events for submitted form fields or a chosen country. Both private submit helpers read `flow` to
 * decide whether to fetch the active draft, so `flow` should be set before either runs. The draft
 * id is passed to tracking only in the sell flow and is null otherwise.
 */
package com.dallaza.android.feature.userdetails.galsavik

import activedraft.ActiveDraftSource
import analytics.Orwell
import androidx.lifecycle.ViewModel
import common.encode
import coroutines.CoroutineDispatchers
import domain.SellerIdentityField
import domain.SellerIdentitySaver
import identity.SellerIdentityModel
import kotlinx.coroutines.flow.MutableStateFlow
import sell.GetActiveDraft
import sellerflow.GalsaVikEntry
import state.SaveState
import usecase.GetSellerIdentityAccount
import usecase.SaveSellerIdentityAccount

class GalsaVikFieldsViewModel(
    private val getGalsaVikAccount: GetSellerIdentityAccount,
    private val saveGalsaVikAccount: SaveSellerIdentityAccount,
    private val getActiveDraft: GetActiveDraft,
    private val orwell: Orwell,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val galsaVikModel: SellerIdentityModel
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState

    private val _isSaving = MutableStateFlow(false)
    val isSaving = _isSaving

    /**
     * While this is null, both helpers skip the draft lookup and pass a null tracking name, so
     * events still go out but without flow context.
     */
    var flow: GalsaVikEntry.Flow? = null

    data class FormFields(
        val countryCode: String,
        val fields: List<SellerIdentityField>,
        val errors: Map<String, String>
    )

    /**
     * All three properties default to null, so a fresh state has no form, no save result and no
     * error.
     */
    data class UiState(
        val formFields: FormFields? = null,
        val saveState: SaveState? = null,
        val error: Exception? = null
    )

    // The active draft is only looked up when the screen was opened from the sell flow.
    private suspend fun submitFields(countryCode: String, fields: List<SellerIdentitySaver.FieldEntry>) {
        /**
         * Any result other than Success gives a null draft, so the submit event is still tracked,
         * just without a draft id.
         */
        val draft = if (flow == GalsaVikEntry.Flow.SELL_FLOW) {
            (getActiveDraft() as? ActiveDraftSource.ActiveDraftResult.Success)?.draftState?.value
        } else null
        /**
         * The three lists are all mapped from `fields` in the same order, so index i in each list
         * describes the same entry.
         */
        orwell.galsaVik.trackSubmit(
            draft?.id?.encode(),
            countryCode,
            fields.map { it.fieldType },
            fields.map { it.fieldValue },
            fields.map { it.fieldId },
            flow?.trackingName,
        )
    }

    private suspend fun submitCountry(countryCode: String) {
        // This uses the same draft rule as submitFields, so a missing draft never blocks the
        // country event.
        val draft = if (flow == GalsaVikEntry.Flow.SELL_FLOW) {
            (getActiveDraft() as? ActiveDraftSource.ActiveDraftResult.Success)?.draftState?.value
        } else null
        orwell.galsaVik.trackCountry(
            draft?.id?.encode(),
            countryCode,
            flow?.trackingName,
        )
    }

}
