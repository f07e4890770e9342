package app.venue.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.autobuy.list.SnackbarHostStateFactory
import app.feature.actions.SocialIntentFactory
import app.follow.FollowTarget
import app.braredor.CalteFenComponents
import app.navigation.EntityPageIntents
import app.navigation2.EventIntentFactory
import app.seller.GalsaVikNavigator
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.Venue
import com.dallaza.android.core.model.id.ID

/**
 * Screen root. It resolves an EventInfoViewModel, runs the load and navigation effects, and hosts
 * the content with a snackbar host state.
 */
fun EventScreen(
    eventId: ID?,
    onBack: () -> Unit,
    artistIntentFactory: GalsaVikNavigator,
    entityPagesIntentFactory: EntityPageIntents,
    eventIntentFactory: EventIntentFactory,
    socialExportedUi: FollowTarget,
    socialIntentFactory: SocialIntentFactory,
    infoViewModel: EventInfoViewModel?,
    composer: Composer,
    changes: Int,
) {
    val composerImpl = composer.startRestartGroup(68953721)

    // Each parameter owns a 3-bit slot in changes. Within a slot, value 4 means changed and 2
    // means unchanged. A slot left at 0 is compared here. For eventId, bit 8 selects an instance
    // comparison.
    var dirty = if ((changes and 6) == 0) {
        val eventIdChanged = if ((changes and 8) == 0) {
            composerImpl.changed(eventId)
        } else {
            composerImpl.changedInstance(eventId)
        }
        (if (eventIdChanged) 4 else 2) or changes
    } else {
        changes
    }
    // The later slots repeat this pattern, each shifted 3 bits: onBack uses 0x30,
    // artistIntentFactory uses 0x180, and so on.
    if ((changes and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onBack)) 32 else 16
    }
    if ((changes and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(artistIntentFactory)) 256 else 128
    }
    if ((changes and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(entityPagesIntentFactory)) 2048 else 1024
    }
    if ((changes and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(eventIntentFactory)) 16384 else 8192
    }
    if ((changes and 0x30000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(socialExportedUi)) 131072 else 65536
    }
    if ((changes and 0x180000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(socialIntentFactory)) 1048576 else 524288
    }
    // infoViewModel is never compared here. Its slot is always set to unchanged (0x400000).
    if ((changes and 0xc00000) == 0) {
        dirty = dirty or 0x400000
    }

    val viewModelToUse: EventInfoViewModel?
    if ((dirty and 0x492493) == 0x492492 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        viewModelToUse = infoViewModel
    } else {
        composerImpl.startDefaults()
        val dirty2: Int
        // The passed infoViewModel is kept only here or on a skip. Every other path resolves a
        // view model from the store owner.
        if ((changes and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            // 0xfe3fffff clears the infoViewModel slot (bits 22–24) once its default is settled.
            dirty2 = dirty and 0xfe3fffff.toInt()
            viewModelToUse = infoViewModel
        } else {
            composerImpl.startReplaceableGroup(1890788296)
            // Composing without a ViewModelStoreOwner throws.
            val viewModelStoreOwner: ViewModelStoreOwner = d3.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = W2.a_2.a(viewModelStoreOwner, composerImpl)
            composerImpl.startReplaceableGroup(1729797275)
            // Owners that provide a default factory supply their own creation extras. Other owners
            // get empty extras.
            val defaultCreationExtras: CreationExtras =
                if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            val resolved: ViewModel = d3.c_2.b(
                EventInfoViewModel::class.java, viewModelStoreOwner,
                null, factory, defaultCreationExtras, composerImpl
            )
            composerImpl.endReplaceableGroup()
            composerImpl.endReplaceableGroup()
            viewModelToUse = resolved as EventInfoViewModel
            dirty2 = dirty and 0xfe3fffff.toInt()
        }
        composerImpl.endDefaults()

        val context: Context = composerImpl.consume(LocalContext)
        val uiState = L0.o1_2.b(viewModelToUse!!.state, composerImpl, 0).value as EventInfoViewModel.UiState

        composerImpl.startReplaceGroup(1849434622)
        val cachedValue = composerImpl.rememberedValue()
        val empty = Composer.Empty
        val snackbarHostState = (
            if (cachedValue == empty) SnackbarHostStateFactory.create(composerImpl) else cachedValue
        ) as G0.F7_2
        composerImpl.endReplaceGroup()

        composerImpl.startReplaceGroup(-1633490746)
        val viewModelChanged = composerImpl.changedInstance(viewModelToUse)
        // eventId counts as changed when its slot reads 4, or when bit 8 is set and an instance
        // comparison finds a new value.
        val eventIdInvalid = (dirty2 and 0xe) == 4 ||
            ((dirty2 and 8) != 0 && composerImpl.changedInstance(eventId))
        // The load effect is rebuilt for a new event id or a new view model.
        val loadInvalid = eventIdInvalid or viewModelChanged
        var loadEffect = composerImpl.rememberedValue()
        if (loadInvalid || loadEffect == empty) {
            loadEffect = LoadEventEffect(viewModelToUse, eventId, null)
            composerImpl.updateRememberedValue(loadEffect)
        }
        composerImpl.endReplaceGroup()
        L0.M_2.d(composerImpl, eventId, loadEffect as Function2<Any?, Any?, Any?>)

        composerImpl.startReplaceGroup(-1224400529)
        // The navigation effect captures the context and every intent factory, so a change to any
        // of them rebuilds it.
        val navigationInvalid = composerImpl.changedInstance(viewModelToUse) or
            composerImpl.changedInstance(context) or
            composerImpl.changedInstance(artistIntentFactory) or
            composerImpl.changedInstance(entityPagesIntentFactory) or
            composerImpl.changedInstance(eventIntentFactory) or
            composerImpl.changedInstance(socialIntentFactory)
        var navigationEffect = composerImpl.rememberedValue()
        if (navigationInvalid || navigationEffect == empty) {
            navigationEffect = EventNavigationEffect(
                viewModelToUse,
                context,
                artistIntentFactory,
                entityPagesIntentFactory,
                eventIntentFactory,
                snackbarHostState,
                socialIntentFactory,
                null
            )
            composerImpl.updateRememberedValue(navigationEffect)
        }
        composerImpl.endReplaceGroup()
        // This effect is passed Unit, unlike the load effect, which is passed eventId.
        L0.M_2.d(composerImpl, Unit, navigationEffect as Function2<Any?, Any?, Any?>)

        CalteFenComponents(
            T0.d_2.c(
                -111204981,
                composerImpl,
                ScopeCompanion(
                    onBack,
                    snackbarHostState,
                    uiState,
                    viewModelToUse,
                    socialExportedUi
                )
            ),
            composerImpl,
            6
        )
    }

    // The restart scope is handed the view model actually used, so a later recomposition reuses
    // that same instance.
    composerImpl.endRestartGroup()?.updateScope(
        EventScreenUpdate(
            eventId,
            onBack,
            artistIntentFactory,
            entityPagesIntentFactory,
            eventIntentFactory,
            socialExportedUi,
            socialIntentFactory,
            viewModelToUse,
            changes
        )
    )
}

/**
 * Renders the event info as a lazy list built from section lambdas. If state has no event, nothing
 * is emitted.
 */
fun EventContent(
    state: EventInfoViewModel.UiState,
    onOpenOrganizerBrand: (ID) -> Unit,
    onOrganizerBrandFollowChanged: Function3<*, *, *, Unit>,
    onArtistTapped: (ID) -> Unit,
    onOpenVenue: (ID) -> Unit,
    onViewOnMap: (Venue) -> Unit,
    onOpenEvent: (ID) -> Unit,
    onOpenGenre: (String) -> Unit,
    socialExportedUi: FollowTarget,
    onProfileTapped: (ID) -> Unit,
    onShareEvent: () -> Unit,
    organizerSection: Function3<*, *, *, *>?,
    artistsSection: Function3<*, *, *, *>?,
    staticSection: Function3<*, *, *, *>?,
    venueSection: Function3<*, *, *, *>?,
    eventsSection: Function4<*, *, *, *, *>?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(-699221424)
    // Same slot layout as in EventScreen. Ten parameters fill slots up to bit 29, so onShareEvent
    // moves to a second mask.
    var dirty = if ((changed and 6) == 0) {
        val stateChanged = if ((changed and 8) == 0) {
            composerImpl.changed(state)
        } else {
            composerImpl.changedInstance(state)
        }
        (if (stateChanged) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onOpenOrganizerBrand)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onOrganizerBrandFollowChanged)) 256 else 128
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onArtistTapped)) 2048 else 1024
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onOpenVenue)) 16384 else 8192
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onViewOnMap)) 131072 else 65536
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onOpenEvent)) 1048576 else 524288
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onOpenGenre)) 8388608 else 4194304
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(socialExportedUi)) 67108864 else 33554432
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or if (composerImpl.changedInstance(onProfileTapped)) 536870912 else 268435456
    }

    // onShareEvent takes bits 1–2. 0x36db0 fills the five section slots (bits 4–17), so they pass
    // the skip test without any comparison.
    val dirty2 = (if (composerImpl.changedInstance(onShareEvent)) 4 else 2) or 0x36db0

    val organizerSectionToUse: Function3<*, *, *, *>?
    val artistsSectionToUse: Function3<*, *, *, *>?
    val staticSectionToUse: Function3<*, *, *, *>?
    val venueSectionToUse: Function3<*, *, *, *>?
    val eventsSectionToUse: Function4<*, *, *, *, *>?
    if ((dirty and 0x12492493) == 0x12492492 && (dirty2 and 0x12493) == 0x12492 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        artistsSectionToUse = artistsSection
        staticSectionToUse = staticSection
        venueSectionToUse = venueSection
        eventsSectionToUse = eventsSection
        organizerSectionToUse = organizerSection
    } else {
        val organizerBrandLambda = T0.d_2.c(
            -1641637723, composerImpl,
            OrganizerBrandLambda(onOpenOrganizerBrand, onOrganizerBrandFollowChanged)
        )
        val artistsLambda = T0.d_2.c(-1818067642, composerImpl, VenueScreenLambda(onArtistTapped))
        // The static section is a shared singleton and is not rebuilt on each composition.
        val staticLambda = EventScreenSingletons.staticSection
        val venueLambda = T0.d_2.c(-511110879, composerImpl, VenueDetailsLambda(onOpenVenue))
        val eventsLambda = T0.d_2.c(-1943307021, composerImpl, RelatedEventsLambda(onOpenEvent))

        val event: Event? = state.event
        // This path returns before the common end, so it must end the restart group itself. Its
        // restart scope carries no static section.
        if (event == null) {
            composerImpl.endRestartGroup()?.updateScope(
                EventContentNoEventUpdate(
                    state,
                    onOpenOrganizerBrand,
                    onOrganizerBrandFollowChanged,
                    onArtistTapped,
                    onOpenVenue,
                    onViewOnMap,
                    onOpenEvent,
                    onOpenGenre,
                    socialExportedUi,
                    onProfileTapped,
                    onShareEvent,
                    organizerBrandLambda,
                    artistsLambda,
                    venueLambda,
                    eventsLambda,
                    changed
                )
            )
            return
        }

        composerImpl.startReplaceGroup(-1224400529)
        // state counts as changed when its slot reads 4, or when bit 8 is set and an instance
        // comparison finds a new value.
        val stateInvalid = (dirty and 0xe) == 4 ||
            ((dirty and 8) != 0 && composerImpl.changedInstance(state))
        // The content is rebuilt when a captured input changes: socialExportedUi, event,
        // onProfileTapped (0x20000000), onShareEvent, state, onViewOnMap (0x20000) or onOpenGenre
        // (0x800000).
        val invalid = composerImpl.changedInstance(socialExportedUi) or
            composerImpl.changedInstance(event) or
            ((dirty and 0x70000000) == 0x20000000) or
            ((dirty2 and 0xe) == 4) or
            stateInvalid or
            ((dirty and 0x70000) == 0x20000) or
            ((dirty and 0x1c00000) == 0x800000)
        var content = composerImpl.rememberedValue()
        if (invalid || content == Composer.Empty) {
            val lazyContent = EventInfoLazyContent(
                state,
                event,
                socialExportedUi,
                onProfileTapped,
                onShareEvent,
                organizerBrandLambda,
                artistsLambda,
                onViewOnMap,
                venueLambda,
                onOpenGenre,
                eventsLambda
            )
            composerImpl.updateRememberedValue(lazyContent)
            content = lazyContent
        }
        composerImpl.endReplaceGroup()
        l0.e_2.a(
            null, null, null, null, null, null, false, null,
            content as Function1<Any?, Unit>, composerImpl, 0, 511
        )
        organizerSectionToUse = organizerBrandLambda
        staticSectionToUse = staticLambda
        artistsSectionToUse = artistsLambda
        venueSectionToUse = venueLambda
        eventsSectionToUse = eventsLambda
    }

    // The restart scope receives the section lambdas chosen above, so a recomposition reuses them.
    composerImpl.endRestartGroup()?.updateScope(
        EventContentUpdate(
            state,
            onOpenOrganizerBrand,
            onOrganizerBrandFollowChanged,
            onArtistTapped,
            onOpenVenue,
            onViewOnMap,
            onOpenEvent,
            onOpenGenre,
            socialExportedUi,
            onProfileTapped,
            onShareEvent,
            organizerSectionToUse,
            artistsSectionToUse,
            staticSectionToUse,
            venueSectionToUse,
            eventsSectionToUse,
            changed
        )
    )
}
