/*
 * Builds the fixed content of the logged-out sell-flow screen once, in init: a logo, title,
 * description, log-in button and learn-more link, separated by spacer items. The fragment observes
 * items to fill its list and learnMoreClicks to open help. The log-in button calls navigate with a
 * LogInAction built on this view model, while logIn has to be supplied by the fragment after
 * construction.
 */
package com.dallaza.android.feature.closed_loop.sell_flow

import app.core.shared.auth.domain.login.LogInHandler
import app.core.shared.common.arch.BaseViewModel
import app.core.shared.common.items.Alignment
import app.core.shared.common.items.ButtonItem
import app.core.shared.common.items.ImageItem
import app.core.shared.common.items.ListItem
import app.core.shared.common.items.SpaceItem
import app.core.shared.common.items.TextItem
import app.core.shared.common.items.text.TextResource
import app.core.shared.live.EventLiveData
import app.core.shared.ui.kit.R
import app.core.shared.ui.kit.screen.LogInAction
import com.dallaza.android.ui.components.view.ProgressButton

class LoggedOutViewModel : BaseViewModel() {
    /**
     * Assigned from outside after construction, because the view model is created through
     * viewModels() with no constructor arguments.
     */
    lateinit var logIn: LogInHandler
    /**
     * Set once in init and never changed afterwards, so every observer receives the same list.
     */
    val items = EventLiveData<List<ListItem>>()
    val learnMoreClicks = EventLiveData<Boolean>()
    val booleanEvents = EventLiveData<Boolean>()

    init {
        // Spacer heights in dp, passed to SpaceItem.sizeDp: 8 under the title, 16 under the logo,
        // and 24 under both the description and the button.
        val spaceSmall = 8
        val spaceMedium = 16
        val spaceLarge = 24

        // The order of this list is the order on screen, and each item has a distinct id.
        items.value = listOf(
            ImageItem(id = "LOGO", resource = R.drawable.dallaza_logo, alignment = Alignment.NONE, anchorLastItem = true),
            SpaceItem(id = "SPACE_UNDER_LOGO", sizeDp = spaceMedium),
            TextItem(
                id = "TITLE",
                text = TextResource(R.string.closed_loop_logged_out_title),
                single = true,
                textStyle = R.style.Heading6_Dark,
                alignment = Alignment.NONE
            ),
            SpaceItem(id = "SPACE_UNDER_TITLE", sizeDp = spaceSmall),
            TextItem(
                id = "EXPLANATION",
                text = TextResource(R.string.closed_loop_logged_out_description),
                single = true,
                textStyle = R.style.Body1_Medium,
                alignment = Alignment.NONE
            ),
            SpaceItem(id = "SPACE_UNDER_EXPLANATION", sizeDp = spaceLarge),
            ButtonItem(
                id = "LOGIN_BUTTON",
                text = TextResource(R.string.closed_loop_logged_out_button),
                state = ProgressButton.State.FULL,
                onClick = { navigate(LogInAction(this)) }
            ),
            SpaceItem(id = "SPACE_UNDER_BUTTON", sizeDp = spaceLarge),
            TextItem(
                id = "LEARN_MORE",
                text = TextResource(R.string.learn_more),
                single = true,
                onClick = { learnMoreClicks.value = true },
                textStyle = R.style.Body1_Dark,
                textColor = R.color.colorEarth
            )
        )
    }
}
