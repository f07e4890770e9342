/*
 * Pulls the EventConnection fragment out of a GetArtistEvents.Events query result, so callers get
 * the shared fragment type rather than the query-specific wrapper.
 */
package com.dallaza.android.feature.artist.data.api

import com.dallaza.query.GetArtistEvents
import fragment.EventConnection
import g.d.a.i.j.d

object EventConnectionMapper : d<GetArtistEvents.Events, EventConnection> {

    override fun apply(data: GetArtistEvents.Events) = data.fragments.eventConnection
}
