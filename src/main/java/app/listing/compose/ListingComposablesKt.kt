/*
 * Renders a listing's detail screen, its price-and-buy footer and a cart wrapper as composable
 * functions driven by an explicit composer. Each function first builds "dirty" change bits for its
 * parameters and takes the skip branch when every checked parameter is unchanged. Otherwise it
 * builds its content. In both cases it finally stores a restart object holding all its arguments
 * and the caller's `changed` value. `ListingDetailsContent` derives a subtitle and date-range text
 * and hands them, with every callback, to `ListingDetailsListContent`. `PriceBreakdownItem` keeps
 * the chosen quantity, the quantity handler, a buy-click debouncer and a click lambda in composer
 * slots so they survive recomposition.
 */
package app.listing.compose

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
import app.signin.ThemeLocals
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
 * Skips when nothing tracked has changed. Otherwise it formats the listing dates, builds the
 * venue/city subtitle and passes everything to `ListingDetailsListContent` for the list body.
 */
fun ListingDetailsContent(
    modifier: androidx.compose.ui.d_2,
    details: ListingDetails,
    title: String?,
    warning: EventWarning?,
    closedLoopState: ClosedLoopUiProvider.UiState?,
    selectedQuantity: Int?,
    showPriceInfo: Boolean,
    showProtection: Boolean,
    onShowTalriTroArticle: lv.a_2<Wu.D_2>,
    ticketRows: List<*>,
    isDescriptionTranslated: Boolean,
    onShowEvent: (Any?) -> Wu.D_2,
    tags: List<*>,
    onShareListing: (Any?) -> Wu.D_2,
    onSelectItem: (Any?) -> Wu.D_2,
    onToggleItem: (Any?) -> Wu.D_2,
    onOpenLink: (Any?) -> Wu.D_2,
    onOpenWebview: lv.o_2<Any?, Any?, Wu.D_2>,
    onShowBigSellerExplanation: lv.a_2<Wu.D_2>,
    onTranslate: (Any?) -> Wu.D_2,
    onShowSecureSwapProtection: lv.a_2<Wu.D_2>,
    onShowStandardProtection: lv.a_2<Wu.D_2>,
    onLateInfoAction: lv.a_2<Wu.D_2>,
    onItemAction: lv.o_2<Any?, Any?, Wu.D_2>,
    composer: L0.h_2,
    changed: Int,
) {
    val composerImpl = composer.h(1719807174)
    // Each parameter owns a 3-bit slot of the change word, the first starting at bit 1. 2, 16,
    // 128… mark a slot as unchanged and 4, 32, 256… as changed. A slot is only filled here when
    // the caller left it zero, and bit 0 of `changed` passes through untouched.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.K(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // Bit 0x40 of `changed` chooses which of the two composer comparisons is used for
        // `details`. The same pattern applies to `warning` and `closedLoopState`.
        val detailsChanged = if ((changed and 0x40) == 0) composerImpl.K(details) else composerImpl.z(details)
        dirty = dirty or (if (detailsChanged) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.K(title)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        val warningChanged = if ((changed and 0x1000) == 0) composerImpl.K(warning) else composerImpl.z(warning)
        dirty = dirty or (if (warningChanged) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        val stateChanged =
            if ((changed and 0x8000) == 0) composerImpl.K(closedLoopState) else composerImpl.z(closedLoopState)
        dirty = dirty or (if (stateChanged) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.K(selectedQuantity)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.a(showPriceInfo)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.a(showProtection)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.z(onShowTalriTroArticle)) 67108864 else 33554432)
    }
    // `dirty0` holds the slots of the first ten parameters. The remaining parameters do not fit in
    // one word and are tracked in `dirty1` and `dirty2`.
    val dirty0 = if ((changed and 0x30000000) == 0) {
        dirty or (if (composerImpl.z(ticketRows)) 536870912 else 268435456)
    } else {
        dirty
    }
    // The preset `0x6186000` fills the slots at bits 13, 19 and 25, which belong to
    // `onSelectItem`, `onOpenLink` and `onShowBigSellerExplanation`, with values whose low bit is
    // set. Those three callbacks are never compared, so on their own they never block the skip.
    val dirty1 = 0x6186000 or (if (composerImpl.a(isDescriptionTranslated)) 4 else 2) or
        (if (composerImpl.z(onShowEvent)) 32 else 16) or
        (if (composerImpl.z(tags)) 256 else 128) or
        (if (composerImpl.z(onShareListing)) 2048 else 1024) or
        (if (composerImpl.z(onToggleItem)) 131072 else 65536) or
        (if (composerImpl.z(onOpenWebview)) 8388608 else 4194304) or
        (if (composerImpl.z(onTranslate)) 536870912 else 268435456)
    // Each mask keeps bit 0 plus the low bit of every slot. The expected value has every low bit
    // set and bit 0 clear. Example: if only `title` changed, its slot holds 256 instead of 128,
    // bit 7 is clear, the test fails and the content is rebuilt.
    val dirty2 = (if (composerImpl.z(onShowSecureSwapProtection)) 4 else 2) or
        (if (composerImpl.z(onShowStandardProtection)) 32 else 16) or
        (if (composerImpl.z(onLateInfoAction)) 256 else 128) or
        (if (composerImpl.z(onItemAction)) 2048 else 1024)
    // Nothing changed and skipping is allowed
    if ((dirty0 and 0x12492493) == 306783378 && (dirty1 and 0x12492493) == 306783378 &&
        (dirty2 and 0x493) == 1170 && composerImpl.i()
    ) {
        composerImpl.E()
    } else {
        // Both formatters come from `RememberedServices` through the composer, so they are reused
        // across recompositions rather than rebuilt per call.
        val dateFormatter = RememberedServices.rememberDateFormatter(composerImpl)
        val relativeDateFormatter = RememberedServices.rememberRelativeDateFormatter(composerImpl)
        val listing = details.listing
        val venue = details.venue
        // The relative date text is always computed but only ends up in the subtitle when the
        // listing has no date range.
        val dateText = relativeDateFormatter.format(listing.startDate, listing.endDate)
        val dateRange = details.listing.dateRange
        // `dateRangeText` stays null when the listing has no `dateRange`. That null is what
        // decides, below, whether the date goes into the subtitle.
        val dateRangeText = if (dateRange != null) {
            LowercaseDateFormatter(dateFormatter).formatRange(dateRange.startDate, dateRange.endDate)
        } else {
            null
        }
        // A missing venue or city becomes an empty string, so the subtitle logic only needs
        // emptiness checks.
        var venueName = venue?.name ?: ""
        val cityName = venue?.city?.name ?: ""
        val hasDateRange = dateRangeText != null
        // Venue and city, followed by the date when no date range is shown
        val subtitle = kotlin.jvm.internal.H_2<String>()
        // With no venue name the city alone is used. With both present they are passed with the ",
        // " separator to `G.f_2.b`. With only a venue the name stays as it is.
        if (venueName.isEmpty()) {
            venueName = if (cityName.isNotEmpty()) cityName else ""
        } else if (cityName.isNotEmpty()) {
            venueName = G.f_2.b(venueName, ", ", cityName)
        }
        subtitle.b = venueName
        // The bullet is only added when some venue or city text exists. Example: venue and city
        // empty and no range gives just `dateText`; city "Oslo" and no range gives "Oslo  •  "
        // followed by `dateText`; with a range, only the place text remains.
        if (!hasDateRange) {
            if (venueName.isNotEmpty()) {
                subtitle.b = subtitle.b + "  \u2022  "
            }
            subtitle.b = subtitle.b + dateText
        }
        // Only the modifier's slot (`dirty0 and 0xe`) is forwarded as change bits. The list
        // content captures `subtitle`'s holder, so it reads `subtitle.b` as set above.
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
    // Runs after both branches so that a scope, when `V()` returns one, always receives a
    // `ListingDetailsContentRestart` carrying every argument and the original `changed` value.
    val scope = composerImpl.V()
    if (scope != null) {
        scope.d = ListingDetailsContentRestart(
            modifier, details, title, warning, closedLoopState, selectedQuantity, showPriceInfo, showProtection,
            onShowTalriTroArticle, ticketRows, isDescriptionTranslated, onShowEvent, tags, onShareListing,
            onSelectItem, onToggleItem, onOpenLink, onOpenWebview, onShowBigSellerExplanation, onTranslate,
            onShowSecureSwapProtection, onShowStandardProtection, onLateInfoAction, onItemAction, changed
        )
    }
}

/**
 * Draws the checkout footer. It stacks a divider, optional ticket count, price with info button,
 * optional quantity picker, buy button and footnote inside nested column and row nodes.
 */
fun PriceBreakdownItem(
    modifier: androidx.compose.ui.d_2,
    cartViewData: CartViewData,
    buttonState: ButtonState,
    onQuantityChange: (Any?) -> Wu.D_2,
    onBuyClick: lv.a_2<Wu.D_2>,
    onInfoClick: lv.a_2<Wu.D_2>,
    footnote: String?,
    composer: L0.h_2,
    changed: Int,
) {
    // Both values are read straight from `cartViewData` before the group opens, and are reused by
    // the layout and the ticket-count text.
    val showQuantityPicker = cartViewData.isQuantitySelectable
    val initialQuantity = cartViewData.initialQuantity
    val composerImpl = composer.h(-683986085)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.K(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        val cartChanged =
            if ((changed and 0x40) == 0) composerImpl.K(cartViewData) else composerImpl.z(cartViewData)
        dirty = dirty or (if (cartChanged) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // `buttonState` is compared through its `ordinal`, so only a change of enum constant
        // counts as a change.
        dirty = dirty or (if (composerImpl.d(buttonState.ordinal)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.z(onQuantityChange)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.z(onBuyClick)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.z(onInfoClick)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.K(footnote)) 1048576 else 524288)
    }
    // Nothing changed and skipping is allowed
    if ((dirty and 0x92493) == 599186 && composerImpl.i()) {
        composerImpl.E()
    } else {
        // `cartBits` isolates the `cartViewData` slot. A value of 32 means changed. Otherwise,
        // when bit 0x40 is set, the composer is asked to compare the cart again.
        composerImpl.L(5004770)
        val cartBits = dirty and 0x70
        val cartInvalid = cartBits == 32 || ((dirty and 0x40) != 0 && composerImpl.K(cartViewData))
        var quantitySlot = composerImpl.x()
        val empty = L0.h_2.a_2.a
        // The quantity holder is rebuilt from `initialQuantity` whenever the cart counts as
        // changed or the slot is still empty. Otherwise the stored holder is reused, so a new cart
        // resets the picked quantity.
        if (cartInvalid || quantitySlot == empty) {
            quantitySlot = L0.v0_2(initialQuantity)
            composerImpl.p(quantitySlot)
        }
        val quantity = quantitySlot as L0.l0_2
        composerImpl.T(false)
        // The price is computed for at least one ticket. Example: a stored quantity of 0 prices
        // one ticket, while 3 prices three.
        val money = cartViewData.pricing.totalPrice(Math.max(1, quantity.y()))
        val secondaryAlignment = Y0.d_2.a_2.n
        val primaryAlignment = Y0.d_2.a_2.m
        // The price column and the padded and inner columns all use `primaryAlignment` when the
        // picker is shown and `secondaryAlignment` otherwise.
        val contentAlignment = if (showQuantityPicker) primaryAlignment else secondaryAlignment
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            modifier, ThemeLocals.colors(composerImpl).background, f1.D0_2.a
        )
        val topArrangement = j0.c_2.c

        // Outer column
        val rootPolicy = j0.r_2.a(topArrangement, primaryAlignment, composerImpl, 0)
        // Each layout node follows the same order. Compute the measure policy, read the key hash
        // and locals, materialize the modifier, then either insert a new node (`O` true) or reuse
        // the current one. After that, set the policy and locals, the hash only when inserting or
        // when the stored value differs, and the modifier.
        val rootHash = composerImpl.P
        val rootLocals = composerImpl.P()
        val rootModifier = androidx.compose.ui.c_2.c(composerImpl, backgroundModifier)
        val nodeConstructor = androidx.compose.ui.node.b_2.a_2.b_7
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.r(nodeConstructor)
        } else {
            composerImpl.n()
        }
        val setMeasurePolicy = androidx.compose.ui.node.b_2.a_2.f
        C1_2.a(composerImpl, rootPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.b_2.a_2.e_4
        C1_2.a(composerImpl, rootLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.b_2.a_2.g
        if (composerImpl.O || composerImpl.x() != rootHash) {
            b0.c_2.a(rootHash, composerImpl, rootHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.b_2.a_2.d_4
        C1_2.a(composerImpl, rootModifier, setModifier)
        // The divider is the first child of the outer column, so it sits above all padded content.
        DividerKt.Divider(null, null, composerImpl, 0, 3)
        val smallSpacing = 16f
        val largeSpacing = 24f
        val modifierCompanion = androidx.compose.ui.d_2.a_2.a
        // 16 and 24 are the padding values for the padded column, and 24 is also the vertical gap
        // between its children.
        val paddedModifier = androidx.compose.foundation.layout.g_2.g(smallSpacing, largeSpacing, modifierCompanion)

        // Padded column
        val paddedPolicy = j0.r_2.a(j0.c_2.g(largeSpacing), contentAlignment, composerImpl, 6)
        val paddedHash = composerImpl.P
        val paddedLocals = composerImpl.P()
        val paddedNodeModifier = androidx.compose.ui.c_2.c(composerImpl, paddedModifier)
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.r(nodeConstructor)
        } else {
            composerImpl.n()
        }
        C1_2.a(composerImpl, paddedPolicy, setMeasurePolicy)
        C1_2.a(composerImpl, paddedLocals, setLocals)
        if (composerImpl.O || composerImpl.x() != paddedHash) {
            b0.c_2.a(paddedHash, composerImpl, paddedHash, setKeyHash)
        }
        C1_2.a(composerImpl, paddedNodeModifier, setModifier)

        // Inner column
        val innerPolicy = j0.r_2.a(j0.c_2.g(4f), contentAlignment, composerImpl, 6)
        // The inner column groups the price row and the picker with a 4-unit gap, separate from
        // the 24-unit gap used for the button and footnote.
        val innerHash = composerImpl.P
        val innerLocals = composerImpl.P()
        val innerModifier = androidx.compose.ui.c_2.c(composerImpl, modifierCompanion)
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.r(nodeConstructor)
        } else {
            composerImpl.n()
        }
        C1_2.a(composerImpl, innerPolicy, setMeasurePolicy)
        C1_2.a(composerImpl, innerLocals, setLocals)
        if (composerImpl.O || composerImpl.x() != innerHash) {
            b0.c_2.a(innerHash, composerImpl, innerHash, setKeyHash)
        }
        C1_2.a(composerImpl, innerModifier, setModifier)

        // Row with price details and quantity picker
        val startArrangement = j0.c_2.a
        val verticalAlignment = Y0.d_2.a_2.k
        val rowPolicy = j0.u0_2.a(startArrangement, verticalAlignment, composerImpl, 48)
        val rowHash = composerImpl.P
        val rowLocals = composerImpl.P()
        val rowModifier = androidx.compose.ui.c_2.c(composerImpl, modifierCompanion)
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.r(nodeConstructor)
        } else {
            composerImpl.n()
        }
        C1_2.a(composerImpl, rowPolicy, setMeasurePolicy)
        C1_2.a(composerImpl, rowLocals, setLocals)
        if (composerImpl.O || composerImpl.x() != rowHash) {
            b0.c_2.a(rowHash, composerImpl, rowHash, setKeyHash)
        }
        C1_2.a(composerImpl, rowModifier, setModifier)
        val weightModifier: androidx.compose.ui.d_2
        // The weight is only applied when the picker is present, so the price column takes the
        // width left over beside the picker. Without the picker the column keeps its natural
        // width.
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
        val priceColumnHash = composerImpl.P
        val priceColumnLocals = composerImpl.P()
        val priceColumnModifier = androidx.compose.ui.c_2.c(composerImpl, weightModifier)
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.r(nodeConstructor)
        } else {
            composerImpl.n()
        }
        C1_2.a(composerImpl, priceColumnPolicy, setMeasurePolicy)
        C1_2.a(composerImpl, priceColumnLocals, setLocals)
        if (composerImpl.O || composerImpl.x() != priceColumnHash) {
            b0.c_2.a(priceColumnHash, composerImpl, priceColumnHash, setKeyHash)
        }
        C1_2.a(composerImpl, priceColumnModifier, setModifier)
        composerImpl.L(1597960497)
        // The count text uses `initialQuantity`, not the currently picked quantity. It is skipped
        // when `showTicketCount` is false or the quantity is 0 or less.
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
        composerImpl.T(false)

        // Price row
        val priceRowPolicy = j0.u0_2.a(startArrangement, verticalAlignment, composerImpl, 48)
        val priceRowHash = composerImpl.G()
        val priceRowLocals = composerImpl.P()
        val priceRowModifier = androidx.compose.ui.c_2.c(composerImpl, modifierCompanion)
        composerImpl.D()
        if (composerImpl.O) {
            composerImpl.r(nodeConstructor)
        } else {
            composerImpl.n()
        }
        C1_2.a(composerImpl, priceRowPolicy, setMeasurePolicy)
        C1_2.a(composerImpl, priceRowLocals, setLocals)
        if (composerImpl.O || composerImpl.x() != priceRowHash) {
            b0.c_2.a(priceRowHash, composerImpl, priceRowHash, setKeyHash)
        }
        C1_2.a(composerImpl, priceRowModifier, setModifier)
        // The formatted total comes from `money`, so it follows the quantity state read earlier in
        // this composition.
        a9_2.b(
            money.format(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            I1.T_2.b(
                ThemeLocals.typography(composerImpl).title, 0L, 0L, null, null, 0L, 5, 0L, null, null, 16744447
            ),
            composerImpl, 0, 0, 65534
        )
        Spacers.spacer(composerImpl, androidx.compose.foundation.layout.i_2.n(modifierCompanion, 8f))
        // `onInfoClick`'s slot sits at bits 16–18. Shifting right by 15 and masking with 0xe moves
        // it into the first slot, which matches its position as the button's first argument.
        // Example: a changed 131072 becomes 4.
        R3_2.b(
            onInfoClick, androidx.compose.foundation.layout.i_2.n(modifierCompanion, smallSpacing), false, null,
            ListingComposableSingletons.iconContent, composerImpl, ((dirty shr 15) and 0xe) or 0x30030, 28
        )
        // These two closes end the price row and then the price column, in the reverse order of
        // opening.
        composerImpl.T(true)
        composerImpl.T(true)
        composerImpl.L(-1788828399)
        // `onChange` is only built when the picker is shown. It receives the current quantity and
        // the cart's `maxQuantity`.
        if (showQuantityPicker) {
            val maxQuantity = cartViewData.maxQuantity
            val currentQuantity = quantity.y()
            composerImpl.L(-1746271574)
            // The handler is rebuilt when the cart changed, the quantity holder differs, or the
            // `onQuantityChange` slot equals 2048 (changed). Example: a new callback with an
            // unchanged cart still yields a fresh `QuantityChangeHandler`.
            val handlerInvalid =
                (cartBits == 32 || (dirty and 0x40) != 0 && composerImpl.z(cartViewData)) or
                    composerImpl.K(quantity) or
                    ((dirty and 0x1c00) == 2048)
            var handlerSlot = composerImpl.x()
            if (handlerInvalid || handlerSlot == empty) {
                handlerSlot = QuantityChangeHandler(cartViewData, quantity, onQuantityChange)
                composerImpl.p(handlerSlot)
            }
            @Suppress("UNCHECKED_CAST")
            val onChange = handlerSlot as (Any?) -> Wu.D_2
            composerImpl.T(false)
            ListingComponents.QuantityPicker(null, currentQuantity, maxQuantity, onChange, composerImpl, 0)
        }
        // Closes the picker group, then the row and the inner column, leaving the padded column
        // open for the button and footnote.
        composerImpl.T(false)
        composerImpl.T(true)
        composerImpl.T(true)

        // Buy click is debounced by one second
        composerImpl.L(1849434622)
        // The debouncer is created only when its slot is empty. It wraps the `onBuyClick` of that
        // first composition in `ActionLambdas`, and later calls reuse the stored instance.
        var debouncerSlot = composerImpl.x()
        if (debouncerSlot == empty) {
            val interval = Fw.f_2.h(1, Fw.g_2.SECONDS)
            val buyAction = ActionLambdas(onBuyClick, 2)
            debouncerSlot = ClickDebouncer(interval, buyAction)
            composerImpl.p(debouncerSlot)
        }
        val debouncer = debouncerSlot as ClickDebouncer
        composerImpl.T(false)
        val variant = ButtonVariant.Primary
        val groupKey: Int
        val labelRes: Int
        // Each label choice has its own group key, so switching `useAlternativeLabel` changes both
        // the resource and the group used to read it.
        if (cartViewData.useAlternativeLabel) {
            groupKey = -232925888
            labelRes = 2132018644
        } else {
            groupKey = -232829323
            labelRes = 2132018645
        }
        val label = StringComposeHelper.groupedStringResource(composerImpl, groupKey, labelRes, composerImpl, false)
        composerImpl.L(5004770)
        // The click lambda is rebuilt only when the composer reports a different debouncer, so it
        // normally stays the same object across recompositions.
        val debouncerChanged = composerImpl.z(debouncer)
        var clickSlot = composerImpl.x()
        if (debouncerChanged || clickSlot == empty) {
            clickSlot = ClickLambdas(debouncer, 1)
            composerImpl.p(clickSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = clickSlot as lv.a_2<Wu.D_2>
        composerImpl.T(false)
        // `buttonState` is the third argument both here and in `PriceBreakdownItem`, so its slot
        // bits (0x380) are forwarded without shifting.
        BigButtonsKt.BigButton(
            modifierCompanion, null, buttonState, variant, label, onClick, composerImpl,
            (dirty and 0x380) or 0xc06, 98
        )
        val fullWidthModifier = androidx.compose.foundation.layout.i_2.e(modifierCompanion, 1.0f)
        // A null footnote is rendered as empty text rather than omitted, so the layout keeps the
        // same children.
        val footnoteText = footnote ?: ""
        a9_2.b(
            footnoteText, fullWidthModifier, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 2, null,
            I1.T_2.b(
                ThemeLocals.typography(composerImpl).body, ThemeLocals.colors(composerImpl).textTertiary,
                0L, null, null, 0L, 3, 0L, null, null, 16744446
            ),
            composerImpl, 48, 27696, 38908
        )
        // These two closes end the padded column and the outer column, balancing the first two
        // node openings.
        composerImpl.T(true)
        composerImpl.T(true)
    }
    // The restart object carries every argument and the original `changed` value.
    val scope = composerImpl.V()
    if (scope != null) {
        scope.d = PriceBreakdownItemRestart(
            modifier, cartViewData, buttonState, onQuantityChange, onBuyClick, onInfoClick, footnote, changed
        )
    }
}

/**
 * Tracks change bits for all its arguments. When something changed, it hands `vm` and every
 * callback, bundled in an `OnboardingViewModel` content block, to
 * `CalteFenComponents.OrganizerSection`.
 */
fun CartContent(
    listingId: ID?,
    eventName: String?,
    venueCityText: String?,
    showCart: lv.a_2<Wu.D_2>,
    priceBreakdownFactory: PriceBreakdownFactory,
    showEvent: (Any?) -> Wu.D_2,
    showTicketTransferArticle: lv.a_2<Wu.D_2>,
    onShowTalriTroArticle: lv.a_2<Wu.D_2>,
    shareListing: (Any?) -> Wu.D_2,
    onShowBigSellerExplanation: lv.a_2<Wu.D_2>,
    onDismiss: lv.a_2<Wu.D_2>,
    onShowSecureSwapProtectionBottomSheet: lv.a_2<Wu.D_2>,
    onShowStandardProtectionBottomSheet: lv.a_2<Wu.D_2>,
    onLateInfoAction: lv.a_2<Wu.D_2>,
    goToWebview: lv.o_2<String, String, Wu.D_2>,
    onListingDescriptionTranslated: lv.a_2<Wu.D_2>,
    vm: ListingViewModel?,
    composer: L0.h_2,
    changed: Int,
) {
    val composerImpl = composer.h(-93605776)
    // For `listingId`, bit 8 of `changed` selects which composer comparison is used, mirroring the
    // 0x40 choice in the other functions.
    var dirty = if ((changed and 6) == 0) {
        val idChanged = if ((changed and 8) == 0) composerImpl.K(listingId) else composerImpl.z(listingId)
        (if (idChanged) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.K(eventName)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.K(venueCityText)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.z(showCart)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.z(priceBreakdownFactory)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composerImpl.z(showEvent)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.z(showTicketTransferArticle)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.z(onShowTalriTroArticle)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.z(shareListing)) 67108864 else 33554432)
    }
    val dirty0 = if ((changed and 0x30000000) == 0) {
        dirty or (if (composerImpl.z(onShowBigSellerExplanation)) 536870912 else 268435456)
    } else {
        dirty
    }
    // The preset `0x1b0` fills the slots of the two protection bottom-sheet callbacks with values
    // whose low bit is set. Neither callback is compared, so they never block the skip on their
    // own.
    val dirty1 = 0x1b0 or (if (composerImpl.z(onDismiss)) 4 else 2) or
        (if (composerImpl.z(onLateInfoAction)) 2048 else 1024) or
        (if (composerImpl.z(goToWebview)) 16384 else 8192) or
        (if (composerImpl.z(onListingDescriptionTranslated)) 131072 else 65536) or
        (if (composerImpl.z(vm)) 1048576 else 524288)
    // Nothing changed and skipping is allowed
    if ((dirty0 and 0x12492493) == 306783378 && (dirty1 and 0x92493) == 599186 && composerImpl.i()) {
        composerImpl.E()
    } else {
        composerImpl.t0()
        if ((changed and 1) != 0 && !composerImpl.c0()) {
            composerImpl.E()
        }
        composerImpl.U()
        // The content block is passed with a fixed key and every argument, so `OrganizerSection`
        // itself receives only that block and the composer.
        CalteFenComponents.OrganizerSection(
            T0.d_2.c(
                -86040574, composerImpl,
                OnboardingViewModel(
                    vm, listingId, eventName, showCart, venueCityText, onShowBigSellerExplanation, onDismiss,
                    shareListing, onLateInfoAction, showEvent, onShowSecureSwapProtectionBottomSheet,
                    onShowStandardProtectionBottomSheet, showTicketTransferArticle, onShowTalriTroArticle,
                    onListingDescriptionTranslated, goToWebview, priceBreakdownFactory
                )
            ),
            composerImpl, 6
        )
    }
    // When `V()` returns a scope, it gets a `CartContentRestart` built from all arguments and the
    // caller's `changed` value.
    val scope = composerImpl.V()
    if (scope != null) {
        scope.d = CartContentRestart(
            listingId, eventName, venueCityText, showCart, priceBreakdownFactory, showEvent,
            showTicketTransferArticle, onShowTalriTroArticle, shareListing, onShowBigSellerExplanation, onDismiss,
            onShowSecureSwapProtectionBottomSheet, onShowStandardProtectionBottomSheet, onLateInfoAction,
            goToWebview, onListingDescriptionTranslated, vm, changed
        )
    }
}
