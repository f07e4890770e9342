/*
 * Turns an organizer's brands into adapter rows that can be followed from the event's about
 * section.
 */
package com.dallaza.android.feature.event.view.event.about

import android.content.Context
import auth.AuthSession
import com.dallaza.android.core.model.event.OrganizerBrand
import com.dallaza.android.feature.event.R
import dispatchers.CoroutineDispatchers
import io.noties.markwon.Markwon
import listitems.AdapterItem
import listitems.BrandItem
import liveevent.SingleLiveEvent
import login.LogIn
import models.EventModel
import models.OrganizerModel
import viewmodel.BaseViewModel

class AboutViewModel(
    private val context: Context,
    private val model: EventModel,
    private val organizerModel: OrganizerModel,
    private val dispatchers: CoroutineDispatchers,
    logIn: LogIn,
    private val markwon: Markwon
) : BaseViewModel() {

    /**
     * Kept under its AuthSession type, so only session members are reachable through it here.
     */
    private val logIn: AuthSession = logIn

    val organizerBrands = SingleLiveEvent<List<AdapterItem>>()
    val organizerItems = SingleLiveEvent<List<AdapterItem>>()

    /**
     * Prefixing the id with ORGANIZER_ keeps brand rows apart from other rows. A follow tap writes
     * the checked value onto the tapped item first. It then asks the organizer model to follow the
     * brand, passing an origin string.
     */
    private fun createBrandItem(brand: OrganizerBrand, showAvatar: Boolean): BrandItem = BrandItem(
        id = "ORGANIZER_${brand.id}",
        title = brand.name,
        subtitle = context.getString(R.string.organizer_brand_id),
        showAvatar = showAvatar,
        avatarUrl = brand.logoUrl,
        isFollowing = brand.isFollowedByUser,
        isExpandable = true,
        extFollowItemClick = { model, isChecked ->
            model.isFollowedByUser = isChecked
            organizerModel.followBrand(brand.id, context.getString(R.string.track_brand_follow_origin_organizer))
        }
    )
}
