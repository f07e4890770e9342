/*
 * Renders a potential-risk confirmation sheet with a tappable explanation, an agreement checkbox
 * and confirm and cancel buttons. Nothing is shown until a caller invokes renderContent. The
 * checked state lives only in the isChecked argument: toggling the box rebuilds the whole list
 * with the opposite value. Taps are reported by setting true on the SingleLiveEvent fields for an
 * observer to handle.
 */
package com.dallaza.android.feature.sell.flow.bottomsheet

import android.content.Context
import android.content.res.Resources
import checkbox.CheckboxModel
import com.dallaza.android.feature.sell.R
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import components.ComponentsState
import draft.DraftModel
import events.SingleLiveEvent
import items.ButtonItem
import items.CheckboxItem
import items.ListItem
import items.MessageItem
import items.TextItem
import dorsavel.BaseViewModel
import text.ResourceText

class PotentialRiskBottomsheetViewModel(
  private val context: Context,
  private val resources: Resources,
  model: DraftModel
) : BaseViewModel(model) {
  val explanationClicks = SingleLiveEvent<Boolean>()
  val cancelClicks = SingleLiveEvent<Boolean>()
  val confirmClicks = SingleLiveEvent<Boolean>()

  fun renderContent(
    isChecked: Boolean
  ) {
    val dialogContent = listOf<ListItem>(
      TextItem(
        id = "TITLE",
        text = ResourceText(
          R.string.mobile_sell_flow_before_listing_bs_confirm_title
        ),
        typography = R.style.BodyTextStyleLarge500_24sp
      ),
      MessageItem(
        resources.getString(
          R.string.mobile_sell_flow_before_listing_bs_potential_risk_explanation
        )
      ) {
        // Tapping the explanation only raises the event; the host decides what to show.
        explanationClicks.value = true
      },
      CheckboxItem(
        id = "CHECKBOX",
        model = CheckboxModel(
          text = context.getString(
            R.string.mobile_sell_flow_before_listing_bs_confirm_agreement_checkbox
          ),
          viewState = CheckboxModel.Style.Checkbox,
          checked = isChecked,
          enabled = true
        )
      ) {
        // For example, a tap while false re-renders with true, which ticks the box and switches
        // CONFIRM from DISABLED to FULL.
        renderContent(!isChecked)
      },
      ButtonItem(
        id = "CONFIRM",
        label = ResourceText(
          R.string.mobile_sell_flow_before_listing_bs_button_agree_text
        ),
        buttonState = if (isChecked) BigButtonView.ButtonState.FULL else BigButtonView.ButtonState.DISABLED,
        onClickListener = {
          confirmClicks.value = true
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
          cancelClicks.value = true
        },
        topMarginDp = 4
      )
    )

    // Writes the state directly with the complete list, replacing whatever was shown before.
    state.set(
      ComponentsState.Content(
        items = dialogContent
      )
    )
  }
}
