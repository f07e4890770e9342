/*
 * Inherits its behaviour from GetTicketsForEvent and supplies only its view, a loading layout
 * inflated from fragment_loading.
 */
package com.dallaza.android.feature.closed_loop.sell_flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.shared.core.feature.closedloop.R
import app.shared.core.feature.closedloop.dorsavel.GetTicketsForEvent

internal class LoadingFragment : GetTicketsForEvent() {

    /**
     * attachToRoot is false because the fragment manager attaches the returned view to container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_loading, container, false)
}
