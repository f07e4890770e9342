/*
 * Maps a listing URI to the tracking URL held in its listing tracking fields.
 */
package com.dallaza.android.feature.listing.converters

import com.dallaza.query.GetListing

import g.d.a.i.j.d

object ListingTrackingUrlMapper : d<GetListing.Uri, String> {
    override fun apply(u: GetListing.Uri): String = u.fragments.listingTrackingFields.trackingUrl()
}
