/*
 * Builds the item list for a confirmation bottom sheet: a title, a message, an optional
 * email-consent checkbox block, and agree and cancel buttons. A loading placeholder is shown
 * first. Then a coroutine decides whether the checkbox is needed. When Orwell storage is in use,
 * it follows the seller consent Flow. Otherwise it makes one UserConsent check on the io
 * dispatcher. Taps are only reported through the SingleLiveEvent fields, so an observer must act
 * on them. consentChecked keeps the tick across re-renders.
 */
package com.dallaza.android.feature.sell.flow.bottomsheet

import android.content.Context
import android.content.res.Resources
import androidx.compose.material.Divider
import androidx.lifecycle.viewModelScope
import checkbox.CheckboxModel
import com.dallaza.android.feature.sell.R
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import components.ComponentsState
import consent.UserConsent
import dispatchers.CoroutineDispatchers
import draft.DraftModel
import events.SingleLiveEvent
import items.ButtonItem
import items.CheckboxItem
import items.DividerItem
import items.ListItem
import items.LoadingItem
import items.MessageItem
import items.SpaceItem
import items.TextItem
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import orwell.Orwell
import dorsavel.BaseViewModel
import text.ResourceText

class FinalConfirmationBottomsheetViewModel(
  private val context: Context,
  private val resources: Resources,
  model: DraftModel,
  private val userConsent: UserConsent,
  private val orwell: Orwell,
  private val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel(model) {
  /**
   * Starts false and is updated by the checkbox callback, so a later re-render keeps the box
   * ticked.
   */
  private var consentChecked: Boolean = false

  /**
   * These carry no data of their own, and nothing here reacts to them; the host observes them and
   * decides what agree, cancel and a consent change do.
   */
  val agreeClicks = SingleLiveEvent<Unit>()
  val cancelClicks = SingleLiveEvent<Unit>()
  val consentChanges = SingleLiveEvent<Boolean>()

  init {
    // Shown until the first renderContent call replaces it through setComponents.
    state.set(
      ComponentsState.Content(
        items = listOf(
          LoadingItem("LOADING")
        )
      )
    )

    // Renders on the main dispatcher; only the UserConsent check is moved to io inside
    // observeConsentChanges.
    viewModelScope.launch(coroutineDispatchers.main) {
      observeConsentChanges()
    }
  }

  private suspend fun observeConsentChanges() {
    if (orwell.shouldUseOrwellConsentStorage()) {
      // collectLatest re-renders on every emission, so the checkbox appears or disappears as
      // seller consent changes. It is shown only when the emitted consent is null.
      orwell.observeSellerConsent().collectLatest { sellerConsent ->
        renderContent(
          displayConsentCheckbox = sellerConsent == null
        )
      }
    } else {
      // A one-shot check, so in this branch the checkbox will not disappear later if consent is
      // given elsewhere.
      val userHasAlreadyProvidedConsent = withContext(coroutineDispatchers.io) {
        userConsent.userHasProvidedConsent()
      }

      renderContent(
        displayConsentCheckbox = !userHasAlreadyProvidedConsent
      )
    }
  }

  private fun renderContent(
    displayConsentCheckbox: Boolean
  ) {
    // Mutable because the checkbox block is inserted between the message and the buttons. For
    // example, this gives 4 items without the checkbox and 9 with it.
    val dialogContent = mutableListOf<ListItem>(
      TextItem(
        id = "TITLE",
        text = ResourceText(
          R.string.mobile_sell_flow_before_listing_bs_confirm_title
        ),
        typography = R.style.BodyTextStyleLarge500_24sp
      ),
      MessageItem(
        resources.getString(R.string.mobile_sell_flow_listing_draft_confirm_message)
      ) {}
    )

    if (displayConsentCheckbox) {
      dialogContent.addAll(
        listOf(
          SpaceItem(
            id = "CHECKBOX_SPACE_ABOVE",
            heightDp = 16
          ),
          DividerItem(
            id = "DIVIDER_ABOVE_CONSENT",
            content = { Divider() }
          ),
          CheckboxItem(
            id = "CONSENT_CHECKBOX",
            model = CheckboxModel(
              text = context.getString(R.string.mobile_sell_flow_consent_email_transactions),
              viewState = CheckboxModel.Style.Checkbox,
              checked = consentChecked,
              enabled = true
            )
          ) { checked ->
            consentChecked = checked
            // The list is not rebuilt here; the stored value is used the next time renderContent
            // builds the list.
            consentChanges.value = checked
          },
          DividerItem(
            id = "DIVIDER_BELOW_CONSENT",
            content = { Divider() }
          ),
          SpaceItem(
            id = "CHECKBOX_SPACE_BELOW",
            heightDp = 16
          )
        )
      )
    }

    dialogContent.addAll(
      listOf(
        ButtonItem(
          id = "AGREE",
          label = ResourceText(
            R.string.mobile_sell_flow_before_listing_bs_button_agree_text
          ),
          buttonState = BigButtonView.ButtonState.FULL,
          onClickListener = {
            agreeClicks.value = Unit
          },
          topMarginDp = 16,
          bottomMarginDp = 4
        ),
        ButtonItem(
          id = "CANCEL",
          label = ResourceText(
            R.string.general_cancel
          ),
          buttonState = BigButtonView.ButtonState.LIGHT,
          onClickListener = {
            cancelClicks.value = Unit
          },
          topMarginDp = 4
        )
      )
    )

    // Replaces the whole list each time, so every Orwell emission rebuilds all items from scratch.
    setComponents(components = dialogContent)
  }
}
