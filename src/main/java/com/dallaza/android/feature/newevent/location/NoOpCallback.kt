/*
 * Supplies a VenueAdapter callback whose item clicks do nothing, leaving venue rows
 * non-interactive.
 */
package com.dallaza.android.feature.newevent.location

import com.dallaza.android.common.VenueAdapter
import com.dallaza.android.common.list.holder.ItemHolder
import com.dallaza.android.common.list.model.ItemPayload

val NoOpCallback = object : VenueAdapter.Callback {
    override fun onItemClick(holder: ItemHolder, position: Int, model: ItemPayload) {}
}
