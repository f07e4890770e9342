/*
 * Starts a current-location lookup through SetLocationUseCase and routes the outcome. A result
 * goes to a new SelectLocationObserver built with the permission state, the onLocationSet callback
 * and the search source. An error goes to LocationErrorHandler. The subscription is registered
 * with autoDispose, and each call starts its own.
 */
package com.dallaza.android.ui.home

import Ag.SetLocationUseCase
import Cl.BaseViewModel
import androidx.compose.runtime.MutableState
import de.FilterState
import em.LocationPermission
import jl.Logger
import wl.Orwell
import zl.SearchTracker.SearchSource
import kotlin.Unit

class LocationInfoViewModel(
    private val orwell: Orwell,
    private val logger: Logger,
    setLocation: SetLocationUseCase,
) : BaseViewModel() {
    private val setLocation: SetLocationUseCase = setLocation

    fun selectCurrentLocation(
        locationDialogState: MutableState<LocationPermission>,
        source: SearchSource,
        onLocationSet: (FilterState.Location) -> Unit,
    ) {
        autoDispose {
            setLocation
                .setCurrentLocation()
                .subscribe(
                    { result ->
                        SelectLocationObserver(
                            state = locationDialogState,
                            viewModel = this@LocationInfoViewModel,
                            onLocationSet,
                            source = source,
                        )(
                            result,
                        )
                    },
                    LocationErrorHandler(this@LocationInfoViewModel)::invoke,
                )
        }
    }
}
