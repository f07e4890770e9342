/*
 * Builds the follow card for an event's organizer brand and handles its follow button.
 * createBrandItem turns a brand and a loading flag into one WebViewIntentFactory item. Pressing
 * follow on that item calls toggleOrganizerFollow, which hands the brand to the organizer
 * repository on the IO dispatcher.
 */
package com.dallaza.android.feature.event_v2.view.event.about

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.OrganizerBrand
import com.dallaza.android.coroutines.AppDispatchers
import com.dallaza.android.data.items.source.ItemSource
import com.dallaza.android.feature.event_v2.R
import com.dallaza.android.feature.event_v2.model.EventRepository
import com.dallaza.android.feature.event_v2.model.OrganizerRepository
import com.dallaza.android.livedata.EventLiveData
import com.dallaza.android.ui.base.BaseViewModel
import com.dallaza.android.ui.items.ViewItem
import com.dallaza.android.ui.items.WebViewIntentFactory
import com.dallaza.android.ui.items.text.IdTextResource
import com.dallaza.android.ui.items.text.LiteralTextResource
import kotlinx.coroutines.launch

internal class AboutViewModel(
    private val model: EventRepository,
    private val organizerModel: OrganizerRepository,
    private val dispatchers: AppDispatchers
) : BaseViewModel() {

    val primaryItems = EventLiveData<List<ViewItem>>()
    val secondaryItems = EventLiveData<List<ViewItem>>()

    lateinit var organizerBrandSource: ItemSource

    /**
     * The item id is "ORGANIZER_" plus the brand id, so brand id 7 gives "ORGANIZER_7".
     */
    fun createBrandItem(brand: OrganizerBrand, isLoading: Boolean): ViewItem =
        WebViewIntentFactory(
            id = "ORGANIZER_${brand.id}",
            title = LiteralTextResource(brand.name),
            logoUrl = brand.logoUrl,
            pageTitle = IdTextResource(R.string.event_dallaza_partner),
            followState = when {
                // Loading wins over the stored follow flag: a followed brand with isLoading true
                // still shows PROGRESS.
                isLoading -> WebViewIntentFactory.FollowState.PROGRESS
                else -> brand.isFollowedByUser.let {
                    if (it) WebViewIntentFactory.FollowState.FOLLOWING
                    else WebViewIntentFactory.FollowState.NOT_FOLLOWING
                }
            },
            onLinkPressed = { },
            onFollowPressed = { toggleOrganizerFollow(brand) }
        )

    private fun toggleOrganizerFollow(brand: OrganizerBrand) {
        // Runs in viewModelScope on the IO dispatcher, so clearing the view model cancels an
        // unfinished toggle. No result is read back here.
        viewModelScope.launch(dispatchers.io) {
            organizerModel.toggleFollow(brand)
        }
    }
}
