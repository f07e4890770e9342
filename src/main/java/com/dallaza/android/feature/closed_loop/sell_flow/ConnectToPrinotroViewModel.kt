/*
 * Supplies the content of the connect screen as list items: a logo, a title, an explanation and a
 * button, separated by fixed spacers. The view model holds no other state.
 * ConnectToPrinotroFragment renders ticketItems and reacts to connectClicks by opening the
 * authorization URL, so the view model never deals with URLs itself.
 */
package com.dallaza.android.feature.closed_loop.sell_flow

import app.shared.core.feature.closedloop.R
import app.shared.core.livedata.EventLiveData
import app.shared.core.ui.base.BaseViewModel
import app.shared.core.ui.list.ButtonItem
import app.shared.core.ui.list.ImageItem
import app.shared.core.ui.list.ItemBackground
import app.shared.core.ui.list.ListItem
import app.shared.core.ui.list.SpaceItem
import app.shared.core.ui.list.TextItem
import app.shared.core.ui.list.text.ResourceText
import com.dallaza.android.ui.components.view.ProgressButton

/**
 * Static screen that asks the user to connect an Prinotro account. The list is built once in init,
 * and button taps are reported through connectClicks.
 */
internal class ConnectToPrinotroViewModel : BaseViewModel() {

    /**
     * Holds seven items in display order, each with its own id.
     */
    internal val ticketItems = EventLiveData<List<ListItem>>()
    /**
     * Carries no data; only the fact that the button was tapped matters to the observer.
     */
    internal val connectClicks = EventLiveData<Unit>()

    /**
     * Spacer heights change down the screen: 16 dp under the logo, 8 under the title and 24 above
     * the button.
     */
    init {
        // Runs while the view model is being constructed, before the fragment has observed
        // ticketItems. The button's onClick writes Unit to connectClicks each time it is tapped.
        ticketItems.setValue(
            listOf(
                ImageItem(
                    id = "LOGO",
                    imageResId = R.drawable.prinotro_dallaza_logos,
                    backgroundColor = ItemBackground.NONE,
                    fillWidth = true
                ),
                SpaceItem(id = "SPACE_UNDER_LOGO", spaceInDp = 16),
                TextItem(
                    id = "TITLE",
                    text = ResourceText(R.string.closed_loop_prinotro_title),
                    isCentered = true,
                    textAppearanceStyle = R.style.Heading6_Dark,
                    backgroundColor = ItemBackground.NONE
                ),
                SpaceItem(id = "SPACE_UNDER_TITLE", spaceInDp = 8),
                TextItem(
                    id = "EXPLANATION",
                    text = ResourceText(R.string.closed_loop_prinotro_description),
                    isCentered = true,
                    textAppearanceStyle = R.style.Body1_Medium,
                    backgroundColor = ItemBackground.NONE
                ),
                SpaceItem(id = "SPACE_UNDER_EXPLANATION", spaceInDp = 24),
                ButtonItem(
                    id = "PRINOTRO_BUTTON",
                    labelString = ResourceText(R.string.closed_loop_prinotro_button),
                    state = ProgressButton.State.FULL,
                    onClick = { connectClicks.setValue(Unit) }
                )
            )
        )
    }
}
