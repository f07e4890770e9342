package com.dallaza.android.feature.listing.converters

import com.dallaza.query.GetListing

import com.apollographql.apollo2.api.internal.Function

/**
 * Maps a listing uri to the tracking url from its listing tracking fields.
 */
object ListingTrackingUrlMapper : Function<GetListing.Uri, String> {
    override fun apply(u: GetListing.Uri): String = u.fragments.listingTrackingFields.trackingUrl()
}
