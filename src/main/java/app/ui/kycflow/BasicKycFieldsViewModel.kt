package app.ui.kycflow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.artist.entity.ArtistActionRunnable
import app.cart.CartSource
import app.cart.CartSource.FormFieldType
import app.cart.ConversationMessage
import app.cart.DiscountCodeAction
import app.core.ResultViewModel
import app.dialog.DialogEventBus
import app.eventtype2.EventTypeCallbackHandler
import app.factory.CoroutineDispatchers
import app.support.EventLiveData
import app.text.LiteralText
import app.text.StringResource
import app.tracking2.TrackingSinks
import app.ui.component.ButtonComponent
import app.ui.component.BaseComponent
import app.ui.component.CardComponent
import app.ui.component.DescriptionFieldItem
import app.ui.component.ListItemBase
import app.ui.component.ProgressComponent
import app.viewmodel.BaseViewModel
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import ed.b_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.kyc2.KycModel
import outcome.ListingsResult
import util.ParameterChecks

/**
 * Builds form rows from the fields KycModel returns and keeps one value holder per field id across
 * redraws.
 */
class BasicKycFieldsViewModel(
    val dialogEventBus: DialogEventBus,
    orwell: TrackingSinks,
    private val model: KycModel,
    private val formState: CoroutineDispatchers
) : BaseViewModel(), ResultViewModel {

    val rowsState = EventLiveData<List<BaseComponent>>()
    val buttonState = EventLiveData<BigButtonView.State>()
    private val errorState = EventLiveData<Throwable>()
    private val loadingState = MutableLiveData<Boolean>()
    val dismissState = EventLiveData<Unit>()
    val fieldsState = EventLiveData<List<Pair<String, String>>>()
    val finishState = EventLiveData<Unit>()
    private var pendingFields: List<CartSource>? = null
    /**
     * Keyed by field id; getFieldValue adds at most one entry per id, so holders outlive row
     * rebuilds.
     */
    private val fieldValues = mutableListOf<Pair<String, b_2<String>>>()
    private val fieldErrors = mutableListOf<ConversationMessage>()

    override val errors: LiveData<Throwable> = errorState
    override val loading: LiveData<Boolean> = loadingState

    /**
     * Removes the error it returns, so a later redraw shows no error for this field.
     */
    fun removeFieldError(field: CartSource): String? {
        val error = fieldErrors.firstOrNull { it.key == field.id }
        if (error != null) fieldErrors.remove(error)
        return error?.message
    }

    /**
     * Reuses the holder for this id, or registers a new empty one, so repeated calls return the
     * same holder.
     */
    fun getFieldValue(field: CartSource) = fieldValues
        .firstOrNull { it.first == field.id }
        ?.second
        ?: b_2.m("").also {
            fieldValues.add(Pair(field.id, it))
        }

    /**
     * Each field yields its own rows plus a spacer keyed "UNDER_CARD_" and the id; INFORMATION and
     * DATE fields yield none.
     */
    private fun fieldRows(field: CartSource): List<ListItemBase>? {
        return when (field.kind) {
            FormFieldType.TEXT, FormFieldType.NUMBER -> {
                val error = removeFieldError(field)
                val initialValue = getFieldValue(field)
                listOf(
                    DescriptionFieldItem(
                        field.id,
                        LiteralText(field.label),
                        EventTypeCallbackHandler(initialValue, 1),
                        DescriptionFieldItem.DescriptionFieldType.Text,
                        errorMessage = error,
                        onValueChanged = DiscountCodeAction(1, this, initialValue)
                    ),
                    ProgressComponent(ParameterChecks.prefixed("UNDER_CARD_", field.id), 8)
                )
            }
            // The card shows a label only when the stored value is non-empty and equals one
            // option's value.
            FormFieldType.CHOICE -> {
                val error = removeFieldError(field)
                val choice = getFieldValue(field)
                listOf(
                    CardComponent(
                        field.id,
                        LiteralText(field.label),
                        choice.b.get()?.takeIf { it.isNotEmpty() }
                            ?.let { value ->
                                field.options.firstOrNull { it.value == value }?.let {
                                    LiteralText(it.label)
                                }
                            },
                        null,
                        action = SubmitAction(this, choice, field),
                        info = error?.let { LiteralText(it) }
                    ),
                    ProgressComponent(ParameterChecks.prefixed("UNDER_CARD_", field.id), 8)
                )
            }
            // Unlike the other kinds, this branch never reads fieldErrors, so an error for a file
            // field stays stored.
            FormFieldType.FILE -> {
                val value = getFieldValue(field)
                listOf(
                    CardComponent(
                        field.id,
                        LiteralText(field.label),
                        value.toValueOrNull(),
                        R.drawable.ic_keyboard_arrow_right_primary_24dp,
                        ArtistActionRunnable(1, this, value),
                        null
                    ),
                    ProgressComponent(ParameterChecks.prefixed("UNDER_CARD_", field.id), 8)
                )
            }
            FormFieldType.INFORMATION -> null
            FormFieldType.DATE -> null
        }
    }

    fun refreshRows(reload: Boolean) {
        // The explanation rows always come first, even when there are no fields.
        val explanation =
            arrayListOf<BaseComponent>(ButtonComponent("EXPLANATION", StringResource(R.string.user__onboarding__sell_flow__info_required_description_redux),
                    allCaps = false),
                ProgressComponent("SPACE_BELOW_EXPLANATION", valueOfResult = 16))
        // Building rows registers a holder for every shown field, which is why this runs before
        // the reload check.
        val fieldRows = pendingFields.orEmpty().mapNotNull { listing -> fieldRows(listing) }.flatten()
        // Only a reload with registered holders dispatches LoadPipelineAction; redraws after a
        // date change pass false and never do.
        if (reload && fieldValues.isNotEmpty()) {
            dispatch(LoadPipelineAction(fieldValues.map { it.second }, this))
        }
        explanation.addAll(fieldRows)
        rowsState.postEvent(explanation)
    }

    fun load() {
        viewModelScope.launch {
            loadingState.value = true
            // The fetch runs on the io dispatcher; the state updates below run back on the
            // launching context.
            val outcome = withContext(formState.io) { model.getFormFields() }
            when (outcome) {
                is ListingsResult.Success -> {
                    // Kept so later redraws can rebuild rows without fetching again.
                    pendingFields = outcome.listings
                    refreshRows(true)
                }
                is ListingsResult.Error -> errorState.postEvent(outcome.cause)
            }
            // Runs after both outcomes, so loading always ends false.
            loadingState.value = false
        }
    }

    companion object {
        /**
         * A null holder, null content and empty text all give null.
         */
        fun b_2<String>?.toValueOrNull() =
            this?.b?.get()?.let {
                if (it.isNotEmpty()) LiteralText(it) else null
            }
    }
}
