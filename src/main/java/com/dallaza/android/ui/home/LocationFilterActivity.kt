/*
 * Hosts the Compose location filter screen and drives the current-location flow around the fine
 * location permission. permissionState is shared by the launcher result and onResume. It is also
 * passed to LocationInfoViewModel.selectCurrentLocation so the lookup can update it. A grant,
 * whether reported by the launcher or found on resume while the state is Requested, starts the
 * lookup with an UNKNOWN search source and an ActivityLocationCallback bound to this activity.
 */
package com.dallaza.android.ui.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import em.LocationPermission
import gm.AppScaffold
import om.ActivityLocationCallback
import om.BaseActivity
import zl.SearchTracker.SearchSource

class LocationFilterActivity : BaseActivity() {

    val filterViewModel: LocationFilterViewModel by viewModels()
    val infoViewModel: LocationInfoViewModel by viewModels()

    private val permissionState: MutableState<LocationPermission> =
        mutableStateOf(LocationPermission.Idle)

    /**
     * On refusal the state becomes Denied only when the system would no longer show a rationale,
     * which covers a refusal where no further prompting is allowed. Otherwise the state keeps its
     * current value.
     */
    private val getLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                infoViewModel.apply {
                    selectCurrentLocation(
                        permissionState,
                        SearchSource.UNKNOWN,
                        ActivityLocationCallback(this@LocationFilterActivity),
                    )
                }
            } else {
                if (
                    !shouldShowRequestPermissionRationale(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                    )
                ) {
                    permissionState.value = LocationPermission.Denied
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppScaffold {
                LocationFilterScreen(this@LocationFilterActivity)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Fetch the current location once the requested permission has been granted
        if (permissionState.value is LocationPermission.Requested &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Resets to Idle before the lookup so that later resumes do not start it again.
            permissionState.value = LocationPermission.Idle
            infoViewModel.apply {
                selectCurrentLocation(
                    permissionState,
                    SearchSource.UNKNOWN,
                    ActivityLocationCallback(this@LocationFilterActivity),
                )
            }
        }
    }
}
