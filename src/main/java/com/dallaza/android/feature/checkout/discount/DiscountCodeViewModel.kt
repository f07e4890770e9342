/*
 * Builds the list items for the checkout discount-code form and keeps the input, loading and error
 * values needed to render them. init posts the full list to items: a title, spacers, the code
 * input and the apply button. Each text change stores the code and sends only a rebuilt apply
 * button through itemUpdates, so the button's state follows the input. The use and remove states
 * start Idle and are exposed read-only as StateFlows. A tap on the apply button sets both back to
 * Idle.
 */
package com.dallaza.android.feature.checkout.discount

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.dallaza.android.feature.checkout.R
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import common.SingleLiveEvent
import dispatchers.CoroutineDispatchers
import domain.RemoveDiscountCode
import domain.UseDiscountCode
import items.ButtonItem
import items.InputItem
import items.ListItem2
import items.SpaceItem
import items.TitleItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import text.NameText
import text.ResourceText
import usecase.RemoveDiscountCodeExecute
import usecase.UseDiscountCodeExecute

class DiscountCodeViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val useDiscountCode: UseDiscountCodeExecute,
    private val removeDiscountCodeExecute: RemoveDiscountCodeExecute,
    private val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel() {
    private val mutableUseState = MutableStateFlow<UseDiscountCode.State>(UseDiscountCode.State.Idle)
    val useState: StateFlow<UseDiscountCode.State> = mutableUseState

    private val mutableRemoveState = MutableStateFlow<RemoveDiscountCode.State>(RemoveDiscountCode.State.Idle)
    val removeState: StateFlow<RemoveDiscountCode.State> = mutableRemoveState

    /**
     * These values are read only when items are built, so changing one shows up in the UI only
     * after a rebuild is posted through items or itemUpdates.
     */
    var isLoading = false
    var discountCode: String? = null
    var error: Throwable? = null

    val items = MutableLiveData<List<ListItem2>>()
    val itemUpdates = SingleLiveEvent<List<ListItem2>>()
    val titleEnabled = MutableLiveData(true)
    val titleClicks = SingleLiveEvent<Unit>()

    init {
        // initialize items
        items.postValue(createItems())
    }

    private fun createApplyButton() = ButtonItem(
        id = "APPLY",
        text = ResourceText(R.string.apply),
        state = when {
            // The checks run in order. A code of "" with isLoading true gives DISABLED, "X" with
            // isLoading true gives PROGRESS, and "X" with isLoading false gives FULL.
            discountCode.isNullOrBlank() -> BigButtonView.State.DISABLED
            isLoading -> BigButtonView.State.PROGRESS
            else -> BigButtonView.State.FULL
        },
        clickListener = ::reset
    )

    private fun createItems(): List<ListItem2> {
        return listOf(
            TitleItem(
                id = "TITLE",
                text = ResourceText(R.string.checkout_discount_code_title),
                click = if (titleEnabled.value == true) {
                    { titleClicks.send(Unit) }
                } else {
                    // titleEnabled.value is compared with true, so a null value counts as false
                    // and leaves the title without a click handler; the choice is fixed when the
                    // items are built.
                    null
                },
                icon = R.drawable.ic_arrow_down
            ),
            SpaceItem(id = "SPACE_ABOVE_DISCOUNT", height = 16),
            InputItem(
                id = "DISCOUNT_CODE",
                hint = ResourceText(R.string.sort_code),
                onValueChanged = {
                    discountCode = it
                    itemUpdates.send(listOf(createApplyButton()))
                },
                valueProvider = { discountCode?.let { NameText(it) } },
                errorMessage = error?.message,
                showErrorImmediately = true
            ),
            SpaceItem(id = "SPACE_BELOW_DISCOUNT", height = 16),
            createApplyButton()
        )
    }

    /**
     * This is the apply button's click handler. It only resets both discount flows to Idle.
     */
    private fun reset() {
        mutableUseState.value = UseDiscountCode.State.Idle
        mutableRemoveState.value = RemoveDiscountCode.State.Idle
    }
}
