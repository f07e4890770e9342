/*
 * Builds a three-item screen list (a title, a divider and a terms-and-privacy button row) from
 * terms-and-privacy page data and publishes it through items. At start the page is fetched and
 * shown with the default button styles. The row's callbacks either record agreement, then signal
 * agreed, or fetch the same page again and rebuild the list with the two button styles swapped.
 */
package com.dallaza.android.feature.termsandprivacy.ui

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import buttons.TermsAndPrivacyButtonItem
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import dialogs.DialogEventBus
import dispatchers.CoroutineDispatchers
import divider.DividerStyle
import events.SingleLiveEvent
import kotlinx.coroutines.launch
import listitems.DividerItem
import listitems.ListItem
import listitems.TitleItem
import pages.TermsAndPrivacyPage
import text.PlainText
import text.ResourceText
import user.UserManager
import usecases.AgreeToTermsAndPrivacy
import usecases.GetTermsAndPrivacyData

class TermsAndPrivacyViewModel(
    val getTermsAndPrivacyData: GetTermsAndPrivacyData,
    val userManager: UserManager,
    val dialogEventBus: DialogEventBus,
    val agreeToTermsAndPrivacy: AgreeToTermsAndPrivacy,
    val coroutineDispatchers: CoroutineDispatchers
) : BaseViewModel() {

    /**
     * Each buildItems call sends a complete replacement list here, never a partial update.
     */
    val items = SingleLiveEvent<List<ListItem>>()
    val agreed = SingleLiveEvent<Unit>()
    val errors = SingleLiveEvent<Throwable>()

    init {
        // Loads the page and shows it with the default button styles
        launchInit {
            buildItems(getTermsAndPrivacyData())
        }
    }

    fun agree(page: TermsAndPrivacyPage) {
        launchInit {
            agreeToTermsAndPrivacy(page)
            // Sent only after agreeToTermsAndPrivacy returns, so observers never see agreed before
            // the agreement call completes.
            agreed.send(Unit)
        }
    }

    fun loadPage(page: TermsAndPrivacyPage) {
        // Unlike init and agree, this path skips launchInit and runs both the fetch and the send
        // on the io dispatcher.
        viewModelScope.launch(coroutineDispatchers.io) {
            val termsAndPrivacyPage = getTermsAndPrivacyData(page)
            // Swaps the defaults, giving agree LIGHT and buy FULL; since reloading reuses the same
            // page, repeated taps keep this swapped state.
            buildItems(
                termsAndPrivacyPage,
                BigButtonView.Style.LIGHT,
                BigButtonView.Style.FULL
            )
        }
    }

    fun buildItems(
        termsAndPrivacyPage: TermsAndPrivacyPage,
        agreeButtonState: BigButtonView.Style = BigButtonView.Style.FULL,
        buyButtonState: BigButtonView.Style = BigButtonView.Style.LIGHT
    ) {
        // The callbacks capture termsAndPrivacyPage, so agreeing or reloading always acts on the
        // page currently shown.
        val termsAndPrivacyItems = listOf(
            TitleItem(
                "TITLE",
                ResourceText(2132019355),
                null,
                2131231126
            ),
            DividerItem(
                "DIVIDER_BELOW_TITLE",
                DividerStyle.DEFAULT
            ),
            TermsAndPrivacyButtonItem(
                ResourceText(2132019354),
                PlainText(termsAndPrivacyPage.text),
                { agree(termsAndPrivacyPage) },
                { loadPage(termsAndPrivacyPage) },
                agreeButtonState,
                buyButtonState
            )
        )

        items.send(termsAndPrivacyItems)
    }
}
