/*
 * Loads a shared listing for the share screen and prepares its pictures. load runs on the IO
 * dispatcher: it fetches the listing by id and hash, records a share analytics event when a
 * trigger is given, downloads the event image synchronously through Glide, makes a blurred copy
 * with RenderScript, and posts the listing with both bitmaps to listingInfo. A failed fetch is
 * posted to errorEvent instead, wrapped in Event2. The activity observes these LiveData fields and
 * uses whether listingInfo is null to decide if a load is still needed.
 */
package com.dallaza.android.feature.share.listing

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.events.ShareSource
import app.context2.ContextHolder
import app.factory.CoroutineDispatchers
import app.net.url.LocaleUrlProvider
import app.result.ListingResult
import app.sharing.listing.GetSharedListing
import app.support.Event2
import app.tracking2.TrackingSinks
import viewmodel.BaseViewModel
import com.bumptech.glide.Glide
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.share.listing.SharedListing
import com.dallaza.android.core.ui.navigation.ShareListingIntentFactory.Trigger
import kotlinx.coroutines.launch

class SocialShareImageViewModel(
    private val listingRepository: GetSharedListing,
    private val imageRepository: ContextHolder,
    private val dispatchers: CoroutineDispatchers,
    val shareLinkBuilder: LocaleUrlProvider,
    orwell: TrackingSinks,
) : BaseViewModel() {

    private val analytics = orwell

    val imageAndUrl: MutableLiveData<Pair<Bitmap, String>> = MutableLiveData()

    val errorEvent: MutableLiveData<Event2<Throwable>> = MutableLiveData()
    /**
     * Stays null until a successful load whose listing has an event image URL.
     */
    val listingInfo: MutableLiveData<ListingUiInfo> = MutableLiveData()

    fun load(listingId: ID, listingHash: String, trigger: Trigger?) {
        // All results below go out through postValue because this coroutine runs on the IO
        // dispatcher, off the main thread.
        viewModelScope.launch(dispatchers.io) {
            when (val result = listingRepository.execute(listingId, listingHash)) {
                is ListingResult.Success -> {
                    val listing: SharedListing = result.listing

                    var blurredImage: Bitmap? = null
                    var eventImage: Bitmap? = null
                    // Tracking happens only when a trigger was passed; the when must cover every
                    // Trigger value, and ListingManagement maps to ManageListing rather than a
                    // same-named source.
                    if (trigger != null) {
                        analytics.shareTracker.trackShare(
                            listingId = listingId.extractUUID(),
                            eventId = listing.eventId?.extractUUID(),
                            eventName = listing.eventName,
                            eventTypeId = listing.eventTypeId?.extractUUID(),
                            eventTypeName = listing.eventTypeName,
                            isOwnListing = listing.isOwnListing,
                            source = when (trigger) {
                                Trigger.DorsaVel -> ShareSource.DorsaVel
                                Trigger.ListingPage -> ShareSource.ListingPage
                                Trigger.ListingManagement -> ShareSource.ManageListing
                                Trigger.PushNotification -> ShareSource.PushNotification
                            },
                        )
                    }
                    // Without an event image URL nothing is posted to listingInfo, so the activity
                    // draws nothing even though the listing loaded.
                    val eventImageUrl = listing.eventImage
                    if (eventImageUrl != null) {
                        val context = imageRepository.context as Context
                        // submit().get() blocks this IO thread until the download ends; any
                        // exception leaves eventImage null, and the listing is still posted below
                        // without pictures.
                        try {
                            eventImage = Glide.with(context)
                                .asBitmap()
                                .load(Uri.parse(eventImageUrl))
                                .submit()
                                .get()
                        } catch (exception: Exception) {
                            // Image can not be loaded
                        }

                        // The blur writes into a mutable copy: it keeps the source config, falls
                        // back to ARGB_8888 when config is null, and true makes it mutable.
                        if (eventImage != null) {
                            blurredImage = eventImage.copy(eventImage.config ?: Bitmap.Config.ARGB_8888, true)

                            val rs = RenderScript.create(context)
                            val input = Allocation.createFromBitmap(rs, eventImage)
                            val output = Allocation.createFromBitmap(rs, blurredImage)

                            // U8_4 means four 8-bit channels per pixel, matching ARGB_8888 pixels;
                            // 25 is the largest radius ScriptIntrinsicBlur accepts, so this is its
                            // strongest blur.
                            val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
                            script.setRadius(25f)
                            script.setInput(input)
                            script.forEach(output)
                            // Copying the output back fills blurredImage; the allocations, script
                            // and context are then destroyed to free their native memory.
                            output.copyTo(blurredImage)
                            input.destroy()
                            output.destroy()
                            script.destroy()
                            rs.destroy()
                        }

                        // Both bitmaps are null when the download failed and both set otherwise,
                        // since the blur runs only on a loaded image.
                        listingInfo.postValue(
                            ListingUiInfo(
                                listing = listing,
                                bitmap = eventImage,
                                blurredBitmap = blurredImage,
                            )
                        )
                    }
                }

                is ListingResult.Failure -> errorEvent.postValue(Event2(result.error))
            }
        }
    }

    /**
     * The activity draws bitmap as the primary photo and blurredBitmap as the secondary one;
     * either may be null.
     */
    data class ListingUiInfo(
        val listing: SharedListing,
        val bitmap: Bitmap?,
        val blurredBitmap: Bitmap?,
    )
}
