/*
 * Builds an entity page from the intent's serialized arguments: the arguments pick an
 * EntityFilter, the view model loads that filter, and the Compose screen is shown with the same
 * filter and this activity. The three result launchers are property initializers, so they are
 * registered while the activity is constructed, before it starts. The permission launcher fills
 * locationState through the location view model. The date-range launcher writes into the entity
 * view model's date filter and UI state, and the refresh launcher reloads the filter that the view
 * model holds.
 */
package com.dallaza.android.feature.home.entity

import analytics.AnalyticsTracker

import android.Manifest
import android.os.Build
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.ui.home.LocationInfoViewModel

import entitypages.EntityLocationCallback
import entitypages.EntityPagesArgs
import entitypages.EntityPagesBaseActivity
import entitypages.EntityPagesIntentFactory

import filter.DateFilterType
import filter.EntityTagType

import format.DateFormatter

import image.ImageLoader

import javax.inject.Inject

import location.LocationState

import navigation.Navigator

import sections.SectionInfo

import theme.EntityPagesTheme

import tracking.LocationEvents

class EntityPagesActivity : EntityPagesBaseActivity(), SectionInfo.Provider {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var entityPagesIntentFactory: EntityPagesIntentFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var dateFormatter: DateFormatter

    @Inject
    lateinit var imageLoader: ImageLoader

    val entityViewModel: EntityPagesViewModel by viewModels()

    private val locationViewModel: LocationInfoViewModel by viewModels()

    private val locationState = mutableStateOf<LocationState>(LocationState.Idle)

    private val hasLocationPermission: MutableState<Boolean> = mutableStateOf(false)

    /**
     * If permission is granted, the location view model writes the current location into
     * locationState. If it is denied, the state becomes PermissionDenied only when the system
     * would not show a rationale; otherwise the state is left unchanged.
     */
    private val permissionLauncher = this.registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            locationViewModel.selectCurrentLocation(
                locationStateHolder = locationState,
                origin = LocationEvents.Origin.ENTITY_PAGES,
                trackingInfo = EntityLocationCallback(this)
            )
        } else {
            val rationaleRequired = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)

            if (!rationaleRequired) {
                locationState.value = LocationState.PermissionDenied
            }
        }
    }

    override fun getSectionCount() = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = extrasArgs
        val collectionType = args.tagType
        val slug = args.slug

        // The first matching branch wins. For example, LOCATION with both venueId and tagId set
        // yields Venue. Artist is chosen only when the tag type matches none of the earlier
        // branches. If nothing matches, the filter is null and null is passed on.
        val entityFilter = when {
            collectionType == EntityTagType.COLLECTION -> EntityFilter.Collection(slug = slug, tagType = EntityTagType.COLLECTION)
            collectionType == EntityTagType.GENRE -> EntityFilter.Genre(slug = slug, tagType = EntityTagType.GENRE)

            collectionType == EntityTagType.LOCATION && args.venueId != null ->
                EntityFilter.Venue(venueId = args.venueId!!, tagType = EntityTagType.LOCATION)

            collectionType == EntityTagType.LOCATION && args.tagId != null -> EntityFilter.Tag(slug = args.tagId!!, tagType = EntityTagType.LOCATION)
            // categoryId is not checked, so the Category filter can carry a null slug.
            collectionType == EntityTagType.LOCATION -> EntityFilter.Category(slug = args.categoryId, tagType = EntityTagType.LOCATION)

            args.artistId != null -> EntityFilter.Artist(args.artistId!!)

            else -> null
        }

        // Loading starts before setContent, so the screen's first composition already sees the
        // request under way.
        entityViewModel.loadEntity(entityFilter)

        setContent {
            EntityPagesTheme {
                EntityPagesScreen(entityFilter, this@EntityPagesActivity)
            }
        }
    }

    /**
     * Only RESULT_OK is handled. If the "arg_daterange" extra is missing or of another type, the
     * range is null, and null is still written, which clears the filter's range.
     */
    private val dateRangeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val dateRange = result.data?.let { data ->
                if (Build.VERSION.SDK_INT >= 33) {
                    data.getSerializableExtra("arg_daterange", DateRange::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    data.getSerializableExtra("arg_daterange") as? DateRange
                }
            }

            val dateFilter = entityViewModel.dateFilter
            // The date type is reset to Any whenever a range arrives, so the range is what decides
            // the date filter.
            dateFilter.dateType.value = DateFilterType.Any
            dateFilter.dateRange.value = dateRange

            // Clear the range shown on screen once a new one has been picked
            val uiState = entityViewModel.uiState
            // The UI state is replaced only if a range is currently shown. The copy holds a fresh
            // null state and sets isLoading, and a UI state without a shown range is left
            // untouched.
            if (uiState.value.selectedDateRange.value != null) {
                uiState.value = uiState.value.copy(
                    selectedDateRange = mutableStateOf(null),
                    isLoading = true
                )
            }
        }
    }

    /**
     * The result code is ignored, so every return from the launched activity reloads the filter
     * stored in the view model.
     */
    private val refreshLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        entityViewModel.loadEntity(entityViewModel.entityFilter)
    }

    /**
     * The value is computed on first read in onCreate, once the intent exists. Missing extras or a
     * mismatched type fall back to all-null arguments, which the when block maps to a null filter.
     */
    private val extrasArgs: EntityPagesArgs by lazy {
        intent.extras?.let { extras ->
            if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable("entity_arg_extras", EntityPagesArgs::class.java)
            } else {
                @Suppress("DEPRECATION")
                extras.getSerializable("entity_arg_extras") as? EntityPagesArgs
            }
        } ?: EntityPagesArgs(null, null, null, null, null, null)
    }
}
