package app.listing.compose

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier

import androidx.compose.runtime.Composer

import G0.R3_2
import G0.a9_2
import L0.C1_2
import actions.ActionLambdas
import androidx.compose.foundation.layout.LayoutWeightElement
import app.dateformat.ClickDebouncer
import app.dateformat.LowercaseDateFormatter
import app.eventdetail.DividerKt
import app.followtag.RememberedServices
import app.braredor.CalteFenComponents
import theme.SolarTheme as ThemeLocals
import app.ticket.listing2.CartViewData
import app.ticket.listing2.ListingDetails
import ui.button.BigButtonsKt
import ui.button.ButtonState
import ui.button.ButtonVariant
import app.ui.state2.StringComposeHelper
import clicks.ClickLambdas
import closedloop.ClosedLoopUiProvider
import com.dallaza.android.core.model.EventWarning
import com.dallaza.android.core.model.id.ID
import pricebreakdown.PriceBreakdownFactory
import spacing.Spacers

/**
 * Builds the listing header text and hands every value and callback to the list content; the
 * restart at the end re-runs it with the same arguments.
 */
fun ListingDetailsContent(
    modifier: Modifier,
    details: ListingDetails,
    title: String?,
    warning: EventWarning?,
    closedLoopState: ClosedLoopUiProvider.UiState?,
    selectedQuantity: Int?,
    showPriceInfo: Boolean,
    showProtection: Boolean,
    onShowTalriTroArticle: Function0<Unit>,
    ticketRows: List<*>,
    isDescriptionTranslated: Boolean,
    onShowEvent: (Any?) -> Unit,
    tags: List<*>,
    onShareListing: (Any?) -> Unit,
    onSelectItem: (Any?) -> Unit,
    onToggleItem: (Any?) -> Unit,
    onOpenLink: (Any?) -> Unit,
    onOpenWebview: Function2<Any?, Any?, Unit>,
    onShowBigSellerExplanation: Function0<Unit>,
    onTranslate: (Any?) -> Unit,
    onShowSecureSwapProtection: Function0<Unit>,
    onShowStandardProtection: Function0<Unit>,
    onLateInfoAction: Function0<Unit>,
    onItemAction: Function2<Any?, Any?, Unit>,
    composer: Composer,
    changed: Int,
) {
    // Each parameter owns a three-bit slot in changed and dirty, starting at bit 1. A 2 in the
    // slot marks it unchanged and a 4 marks it changed, so modifier uses 2/4, details 16/32 and
    // title 128/256. A slot the caller already filled is kept as is.
    val composerImpl = composer.startRestartGroup(1719807174)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // When the caller sets the top bit of this slot (0x40), the other comparison is used for
        // details; warning (0x1000) and closedLoopState (0x8000) follow the same rule.
        val detailsChanged = if ((changed and 0x40) == 0) composerImpl.changed(details) else composerImpl.changedInstance(details)
        dirty = dirty or (if (detailsChanged) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(title)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        val warningChanged = if ((changed and 0x1000) == 0) composerImpl.changed(warning) else composerImpl.changedInstance(warning)
        dirty = dirty or (if (warningChanged) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        val stateChanged =
            if ((changed and 0x8000) == 0) composerImpl.changed(closedLoopState) else composerImpl.changedInstance(closedLoopState)
        dirty = dirty or (if (stateChanged) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changed(selectedQuantity)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changed(showPriceInfo)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changed(showProtection)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onShowTalriTroArticle)) 67108864 else 33554432)
    }
    val dirty0 = if ((changed and 0x30000000) == 0) {
        dirty or (if (composerImpl.changedInstance(ticketRows)) 536870912 else 268435456)
    } else {
        dirty
    }
    // These slots ignore changed entirely. 0x6186000 presets slots 4, 6 and 8 (onSelectItem,
    // onOpenLink, onShowBigSellerExplanation) with the unchanged bit, so those three never block
    // skipping.
    val dirty1 = 0x6186000 or (if (composerImpl.changed(isDescriptionTranslated)) 4 else 2) or
        (if (composerImpl.changedInstance(onShowEvent)) 32 else 16) or
        (if (composerImpl.changedInstance(tags)) 256 else 128) or
        (if (composerImpl.changedInstance(onShareListing)) 2048 else 1024) or
        (if (composerImpl.changedInstance(onToggleItem)) 131072 else 65536) or
        (if (composerImpl.changedInstance(onOpenWebview)) 8388608 else 4194304) or
        (if (composerImpl.changedInstance(onTranslate)) 536870912 else 268435456)
    // dirty2 starts at bit 1 again for the last four callbacks; its mask 0x493 and target 1170
    // (0x492) test those four slots.
    val dirty2 = (if (composerImpl.changedInstance(onShowSecureSwapProtection)) 4 else 2) or
        (if (composerImpl.changedInstance(onShowStandardProtection)) 32 else 16) or
        (if (composerImpl.changedInstance(onLateInfoAction)) 256 else 128) or
        (if (composerImpl.changedInstance(onItemAction)) 2048 else 1024)
    // Nothing changed and skipping is allowed
    if ((dirty0 and 0x12492493) == 306783378 && (dirty1 and 0x12492493) == 306783378 &&
        (dirty2 and 0x493) == 1170 && composerImpl.skipping
    ) {
        composerImpl.skipToGroupEnd()
    } else {
        val dateFormatter = RememberedServices.rememberDateFormatter(composerImpl)
        val relativeDateFormatter = RememberedServices.rememberRelativeDateFormatter(composerImpl)
        val listing = details.listing
        val venue = details.venue
        // Always computed, but only used in the subtitle when there is no date range.
        val dateText = relativeDateFormatter.format(listing.startDate, listing.endDate)
        val dateRange = details.listing.dateRange
        val dateRangeText = if (dateRange != null) {
            LowercaseDateFormatter(dateFormatter).formatRange(dateRange.startDate, dateRange.endDate)
        } else {
            null
        }
        // A missing venue or city becomes an empty string, so the subtitle never contains a null.
        var venueName = venue?.name ?: ""
        val cityName = venue?.city?.name ?: ""
        val hasDateRange = dateRangeText != null
        // Venue and city, followed by the date when no date range is shown
        val subtitle = kotlin.jvm.internal.H_2<String>()
        // Venue "Hall" with city "Paris" gives "Hall, Paris"; an empty venue falls back to the
        // city alone.
        if (venueName.isEmpty()) {
            venueName = if (cityName.isNotEmpty()) cityName else ""
        } else if (cityName.isNotEmpty()) {
            venueName = G.f_2.b(venueName, ", ", cityName)
        }
        subtitle.b = venueName
        // With no range the date is appended: "Hall, Paris  •  <date>", or just "<date>" when both
        // names are empty. With a range the subtitle is only the place, possibly empty.
        if (!hasDateRange) {
            if (venueName.isNotEmpty()) {
                subtitle.b = subtitle.b + "  \u2022  "
            }
            subtitle.b = subtitle.b + dateText
        }
        l0.e_2.a(
            modifier, null, null, null, null, null, false, null,
            ListingDetailsListContent(
                showPriceInfo, showProtection, isDescriptionTranslated, ticketRows, details, warning, details,
                closedLoopState, selectedQuantity, onShowTalriTroArticle, onShowEvent, onItemAction,
                onShowStandardProtection, onShareListing, subtitle, onOpenLink, onSelectItem, onToggleItem,
                onShowBigSellerExplanation, onShowSecureSwapProtection, dateRangeText, title, onTranslate,
                onLateInfoAction, tags, onOpenWebview
            ),
            composerImpl, dirty0 and 0xe, 510
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart receives the original changed, not dirty, so the next run recomputes every
        // slot.
        scope.updateScope(ListingDetailsContentRestart(
            modifier, details, title, warning, closedLoopState, selectedQuantity, showPriceInfo, showProtection,
            onShowTalriTroArticle, ticketRows, isDescriptionTranslated, onShowEvent, tags, onShareListing,
            onSelectItem, onToggleItem, onOpenLink, onOpenWebview, onShowBigSellerExplanation, onTranslate,
            onShowSecureSwapProtection, onShowStandardProtection, onLateInfoAction, onItemAction, changed
        ))
    }
}

/**
 * Footer with the total price, an optional quantity picker, a debounced buy button and a footnote.
 */
fun PriceBreakdownItem(
    modifier: Modifier,
    cartViewData: CartViewData,
    buttonState: ButtonState,
    onQuantityChange: (Any?) -> Unit,
    onBuyClick: Function0<Unit>,
    onInfoClick: Function0<Unit>,
    footnote: String?,
    composer: Composer,
    changed: Int,
) {
    val showQuantityPicker = cartViewData.isQuantitySelectable
    val initialQuantity = cartViewData.initialQuantity
    val composerImpl = composer.startRestartGroup(-683986085)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        val cartChanged =
            if ((changed and 0x40) == 0) composerImpl.changed(cartViewData) else composerImpl.changedInstance(cartViewData)
        dirty = dirty or (if (cartChanged) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // buttonState is compared by its ordinal.
        dirty = dirty or (if (composerImpl.changed(buttonState.ordinal)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onQuantityChange)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onBuyClick)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onInfoClick)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changed(footnote)) 1048576 else 524288)
    }
    // Nothing changed and skipping is allowed
    if ((dirty and 0x92493) == 599186 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceGroup(5004770)
        // 32 in this slot means cartViewData was marked changed. If the caller set 0x40, it is
        // compared again instead.
        val cartBits = dirty and 0x70
        val cartInvalid = cartBits == 32 || ((dirty and 0x40) != 0 && composerImpl.changed(cartViewData))
        var quantitySlot = composerImpl.rememberedValue()
        val empty = Composer.a_2.a
        // The selected quantity resets to initialQuantity whenever cartViewData changes,
        // discarding the user's pick.
        if (cartInvalid || quantitySlot == empty) {
            quantitySlot = L0.v0_2(initialQuantity)
            composerImpl.updateRememberedValue(quantitySlot)
        }
        val quantity = quantitySlot as L0.l0_2
        composerImpl.endReplaceGroup()
        // The price is never computed for fewer than one ticket; a quantity of 0 is priced as 1.
        val money = cartViewData.pricing.totalPrice(Math.max(1, quantity.y()))
        val secondaryAlignment = Y0.d_2.a_2.n
        val primaryAlignment = Y0.d_2.a_2.m
        // The content is centred differently depending on whether the quantity picker is shown.
        val contentAlignment = if (showQuantityPicker) primaryAlignment else secondaryAlignment
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            modifier, ThemeLocals.colors(composerImpl).background, f1.D0_2.a
        )
        val topArrangement = j0.c_2.c

        // Outer column
        val rootPolicy = j0.r_2.a(topArrangement, primaryAlignment, composerImpl, 0)
        val rootHash = composerImpl.compoundKeyHash
        val rootLocals = composerImpl.currentCompositionLocalMap
        val rootModifier = androidx.compose.ui.c_2.c(composerImpl, backgroundModifier)
        val nodeConstructor = androidx.compose.ui.node.b_2.a_2.b_7
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = androidx.compose.ui.node.b_2.a_2.f
        C1_2.a(composerImpl, rootPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.b_2.a_2.e_4
        C1_2.a(composerImpl, rootLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.b_2.a_2.g
        if (composerImpl.inserting || composerImpl.rememberedValue() != rootHash) {
            b0.c_2.a(rootHash, composerImpl, rootHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.b_2.a_2.d_4
        C1_2.a(composerImpl, rootModifier, setModifier)
        DividerKt.Divider(null, null, composerImpl, 0, 3)
        val smallSpacing = 16f
        val largeSpacing = 24f
        val modifierCompanion = Modifier
        val paddedModifier = androidx.compose.foundation.layout.g_2.g(smallSpacing, largeSpacing, modifierCompanion)

        // Padded column
        val paddedPolicy = j0.r_2.a(j0.c_2.g(largeSpacing), contentAlignment, composerImpl, 6)
        val paddedHash = composerImpl.compoundKeyHash
        val paddedLocals = composerImpl.currentCompositionLocalMap
        val paddedNodeModifier = androidx.compose.ui.c_2.c(composerImpl, paddedModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        C1_2.a(composerImpl, paddedPolicy, setMeasurePolicy)
        C1_2.a(composerImpl, paddedLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != paddedHash) {
            b0.c_2.a(paddedHash, composerImpl, paddedHash, setKeyHash)
        }
        C1_2.a(composerImpl, paddedNodeModifier, setModifier)

        // Inner column
        val innerPolicy = j0.r_2.a(j0.c_2.g(4f), contentAlignment, composerImpl, 6)
        val innerHash = composerImpl.compoundKeyHash
        val innerLocals = composerImpl.currentCompositionLocalMap
        val innerModifier = androidx.compose.ui.c_2.c(composerImpl, modifierCompanion)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        C1_2.a(composerImpl, innerPolicy, setMeasurePolicy)
        C1_2.a(composerImpl, innerLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != innerHash) {
            b0.c_2.a(innerHash, composerImpl, innerHash, setKeyHash)
        }
        C1_2.a(composerImpl, innerModifier, setModifier)

        // Row with price details and quantity picker
        val startArrangement = j0.c_2.a
        val verticalAlignment = Y0.d_2.a_2.k
        val rowPolicy = j0.u0_2.a(startArrangement, verticalAlignment, composerImpl, 48)
        val rowHash = composerImpl.compoundKeyHash
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowModifier = androidx.compose.ui.c_2.c(composerImpl, modifierCompanion)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        C1_2.a(composerImpl, rowPolicy, setMeasurePolicy)
        C1_2.a(composerImpl, rowLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
            b0.c_2.a(rowHash, composerImpl, rowHash, setKeyHash)
        }
        C1_2.a(composerImpl, rowModifier, setModifier)
        val weightModifier: Modifier
        // The price column takes the remaining row width only when the picker shares the row.
        if (showQuantityPicker) {
            if (!(1.0f > 0.0)) {
                k0.a_2.a("invalid weight; must be greater than zero")
            }
            weightModifier = LayoutWeightElement(true, 1.0f)
        } else {
            weightModifier = modifierCompanion
        }

        // Price column
        val priceColumnPolicy = j0.r_2.a(
            topArrangement, if (showQuantityPicker) primaryAlignment else secondaryAlignment, composerImpl, 0
        )
        val priceColumnHash = composerImpl.compoundKeyHash
        val priceColumnLocals = composerImpl.currentCompositionLocalMap
        val priceColumnModifier = androidx.compose.ui.c_2.c(composerImpl, weightModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        C1_2.a(composerImpl, priceColumnPolicy, setMeasurePolicy)
        C1_2.a(composerImpl, priceColumnLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != priceColumnHash) {
            b0.c_2.a(priceColumnHash, composerImpl, priceColumnHash, setKeyHash)
        }
        C1_2.a(composerImpl, priceColumnModifier, setModifier)
        composerImpl.startReplaceGroup(1597960497)
        // The count label uses initialQuantity, not the picked quantity, and is hidden when that
        // is 0 or less.
        if (cartViewData.showTicketCount && initialQuantity > 0) {
            a9_2.b(
                D1.g_2.e(2131886102, initialQuantity, arrayOf<Any>(initialQuantity), composerImpl),
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                I1.T_2.b(
                    ThemeLocals.typography(composerImpl).body, ThemeLocals.colors(composerImpl).textSecondary,
                    0L, null, null, 0L, 3, 0L, null, null, 16744446
                ),
                composerImpl, 0, 0, 65534
            )
        }
        composerImpl.endReplaceGroup()

        // Price row
        val priceRowPolicy = j0.u0_2.a(startArrangement, verticalAlignment, composerImpl, 48)
        val priceRowHash = composerImpl.compoundKeyHash
        val priceRowLocals = composerImpl.currentCompositionLocalMap
        val priceRowModifier = androidx.compose.ui.c_2.c(composerImpl, modifierCompanion)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        C1_2.a(composerImpl, priceRowPolicy, setMeasurePolicy)
        C1_2.a(composerImpl, priceRowLocals, setLocals)
        if (composerImpl.inserting || composerImpl.rememberedValue() != priceRowHash) {
            b0.c_2.a(priceRowHash, composerImpl, priceRowHash, setKeyHash)
        }
        C1_2.a(composerImpl, priceRowModifier, setModifier)
        a9_2.b(
            money.format(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            I1.T_2.b(
                ThemeLocals.typography(composerImpl).title, 0L, 0L, null, null, 0L, 5, 0L, null, null, 16744447
            ),
            composerImpl, 0, 0, 65534
        )
        Spacers.spacer(composerImpl, androidx.compose.foundation.layout.i_2.n(modifierCompanion, 8f))
        // onInfoClick's slot sits at bits 16..18; shifting right by 15 moves it into the callee's
        // first slot, e.g. 131072 >> 15 = 4.
        R3_2.b(
            onInfoClick, androidx.compose.foundation.layout.i_2.n(modifierCompanion, smallSpacing), false, null,
            ListingComposableSingletons.iconContent, composerImpl, ((dirty shr 15) and 0xe) or 0x30030, 28
        )
        composerImpl.endNode()
        composerImpl.endNode()
        composerImpl.startReplaceGroup(-1788828399)
        if (showQuantityPicker) {
            val maxQuantity = cartViewData.maxQuantity
            val currentQuantity = quantity.y()
            composerImpl.startReplaceGroup(-1746271574)
            // The handler is rebuilt when cartViewData changes, when quantity differs, or when
            // onQuantityChange's slot (0x1c00) reads 2048.
            val handlerInvalid =
                (cartBits == 32 || (dirty and 0x40) != 0 && composerImpl.changedInstance(cartViewData)) or
                    composerImpl.changed(quantity) or
                    ((dirty and 0x1c00) == 2048)
            var handlerSlot = composerImpl.rememberedValue()
            if (handlerInvalid || handlerSlot == empty) {
                handlerSlot = QuantityChangeHandler(cartViewData, quantity, onQuantityChange)
                composerImpl.updateRememberedValue(handlerSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val onChange = handlerSlot as (Any?) -> Unit
            composerImpl.endReplaceGroup()
            ListingComponents.QuantityPicker(null, currentQuantity, maxQuantity, onChange, composerImpl, 0)
        }
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
        composerImpl.endNode()

        // Buy click is debounced by one second
        composerImpl.startReplaceGroup(1849434622)
        // Created only when the slot is empty and not keyed on onBuyClick, so it keeps the
        // onBuyClick from the first run. Taps within one second of each other collapse into one.
        var debouncerSlot = composerImpl.rememberedValue()
        if (debouncerSlot == empty) {
            val interval = Fw.f_2.h(1, Fw.g_2.SECONDS)
            val buyAction = ActionLambdas(onBuyClick, 2)
            debouncerSlot = ClickDebouncer(interval, buyAction)
            composerImpl.updateRememberedValue(debouncerSlot)
        }
        val debouncer = debouncerSlot as ClickDebouncer
        composerImpl.endReplaceGroup()
        val variant = ButtonVariant.Primary
        val groupKey: Int
        val labelRes: Int
        // The flag only switches the label resource and its group key; the click path is the same.
        if (cartViewData.useAlternativeLabel) {
            groupKey = -232925888
            labelRes = 2132018644
        } else {
            groupKey = -232829323
            labelRes = 2132018645
        }
        val label = StringComposeHelper.groupedStringResource(composerImpl, groupKey, labelRes, composerImpl, false)
        composerImpl.startReplaceGroup(5004770)
        // The click lambda is rebuilt only when the debouncer instance differs.
        val debouncerChanged = composerImpl.changedInstance(debouncer)
        var clickSlot = composerImpl.rememberedValue()
        if (debouncerChanged || clickSlot == empty) {
            clickSlot = ClickLambdas(debouncer, 1)
            composerImpl.updateRememberedValue(clickSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = clickSlot as Function0<Unit>
        composerImpl.endReplaceGroup()
        // buttonState is the third argument both here and in BigButton, so its slot bits (0x380)
        // pass through unshifted.
        BigButtonsKt.BigButton(
            modifierCompanion, null, buttonState, variant, label, onClick, composerImpl,
            (dirty and 0x380) or 0xc06, 98
        )
        val fullWidthModifier = androidx.compose.foundation.layout.i_2.e(modifierCompanion, 1.0f)
        // A null footnote still lays out an empty text line.
        val footnoteText = footnote ?: ""
        a9_2.b(
            footnoteText, fullWidthModifier, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 2, null,
            I1.T_2.b(
                ThemeLocals.typography(composerImpl).body, ThemeLocals.colors(composerImpl).textTertiary,
                0L, null, null, 0L, 3, 0L, null, null, 16744446
            ),
            composerImpl, 48, 27696, 38908
        )
        composerImpl.endNode()
        composerImpl.endNode()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PriceBreakdownItemRestart(
            modifier, cartViewData, buttonState, onQuantityChange, onBuyClick, onInfoClick, footnote, changed
        ))
    }
}

/**
 * Hands all arguments to one view model object rendered inside the organizer section; it has no
 * layout of its own.
 */
fun CartContent(
    listingId: ID?,
    eventName: String?,
    venueCityText: String?,
    showCart: Function0<Unit>,
    priceBreakdownFactory: PriceBreakdownFactory,
    showEvent: (Any?) -> Unit,
    showTicketTransferArticle: Function0<Unit>,
    onShowTalriTroArticle: Function0<Unit>,
    shareListing: (Any?) -> Unit,
    onShowBigSellerExplanation: Function0<Unit>,
    onDismiss: Function0<Unit>,
    onShowSecureSwapProtectionBottomSheet: Function0<Unit>,
    onShowStandardProtectionBottomSheet: Function0<Unit>,
    onLateInfoAction: Function0<Unit>,
    goToWebview: Function2<String, String, Unit>,
    onListingDescriptionTranslated: Function0<Unit>,
    vm: ListingViewModel?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer.startRestartGroup(-93605776)
    var dirty = if ((changed and 6) == 0) {
        // For listingId the top bit of slot 0 (8) selects which comparison is used.
        val idChanged = if ((changed and 8) == 0) composerImpl.changed(listingId) else composerImpl.changedInstance(listingId)
        (if (idChanged) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(eventName)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(venueCityText)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(showCart)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(priceBreakdownFactory)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(showEvent)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(showTicketTransferArticle)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onShowTalriTroArticle)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(shareListing)) 67108864 else 33554432)
    }
    val dirty0 = if ((changed and 0x30000000) == 0) {
        dirty or (if (composerImpl.changedInstance(onShowBigSellerExplanation)) 536870912 else 268435456)
    } else {
        dirty
    }
    // dirty1 ignores changed. 0x1b0 presets slots 1 and 2 (the two protection bottom-sheet
    // callbacks) as unchanged, so they never block skipping.
    val dirty1 = 0x1b0 or (if (composerImpl.changedInstance(onDismiss)) 4 else 2) or
        (if (composerImpl.changedInstance(onLateInfoAction)) 2048 else 1024) or
        (if (composerImpl.changedInstance(goToWebview)) 16384 else 8192) or
        (if (composerImpl.changedInstance(onListingDescriptionTranslated)) 131072 else 65536) or
        (if (composerImpl.changedInstance(vm)) 1048576 else 524288)
    // Nothing changed and skipping is allowed
    if ((dirty0 and 0x12492493) == 306783378 && (dirty1 and 0x92493) == 599186 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        // This is reached only when bit 0 of changed is set.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endDefaults()
        CalteFenComponents.OrganizerSection(
            composableLambda(composerImpl, -86040574, true, OnboardingViewModel(
                    vm, listingId, eventName, showCart, venueCityText, onShowBigSellerExplanation, onDismiss,
                    shareListing, onLateInfoAction, showEvent, onShowSecureSwapProtectionBottomSheet,
                    onShowStandardProtectionBottomSheet, showTicketTransferArticle, onShowTalriTroArticle,
                    onListingDescriptionTranslated, goToWebview, priceBreakdownFactory
                )
            ),
            composerImpl, 6
        )
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // As above, the original changed is passed, not dirty.
        scope.updateScope(CartContentRestart(
            listingId, eventName, venueCityText, showCart, priceBreakdownFactory, showEvent,
            showTicketTransferArticle, onShowTalriTroArticle, shareListing, onShowBigSellerExplanation, onDismiss,
            onShowSecureSwapProtectionBottomSheet, onShowStandardProtectionBottomSheet, onLateInfoAction,
            goToWebview, onListingDescriptionTranslated, vm, changed
        ))
    }
}
