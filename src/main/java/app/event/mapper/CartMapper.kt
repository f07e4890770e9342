/*
 * Turns a checkout query result into the app's Cart model. toCart builds the whole cart and passes
 * each checkout row through three row mappers: toCartTicketingItem, toCartGenericItem and
 * toCartInsuranceItem. Each of these returns null unless the row carries its own fragment. Rows
 * that none of them accept are built inline into generic items. Prices are read from a money
 * fragment and converted with toMoney, usually once in the base currency and once in the preferred
 * currency.
 */
package app.event.mapper

import androidx.core.net.toUri
import apollo.fragment.Checkout
import com.dallaza.android.core.model.Cart
import com.dallaza.android.core.model.Ticket
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.checkout.InsuranceOptions
import com.dallaza.android.core.model.PaymentPlatform

/**
 * Returns null for any row without the ticket-row fragment, and toCart relies on that null to sort
 * rows. Each non-null ticket group becomes one TicketGroup with its listing details, seller,
 * organizer resale info and tickets. The event data and the item totals are taken once per row,
 * not once per group.
 */
internal fun Checkout.Row.toCartTicketingItem(): Cart.TicketingItem? {
    val ticketingItem = onCheckoutTicketRow ?: return null

    val mappedTicketGroups = ticketingItem.ticketGroups.filterNotNull()
        .map { group ->
            val listing = group.listing.checkoutListing
            // Seller is null when the listing has none, and the organizer below follows the same
            // rule.
            val seller = listing.seller?.let { Cart.TicketingItem.Seller(it.name, it.avatarUrl) }

            // Null entries and entries without a ticket are dropped, so a group can end up with an
            // empty ticket list.
            val mappedTickets = group.tickets
                .mapNotNull { groupTicket ->
                    groupTicket?.ticket?.let { ticket ->
                        Ticket(
                            id = ticket.id,
                            seating = ticket.seating?.seating?.toSeating(),
                            status = ticket.status.toTicketStatus(),
                        )
                    }
                }

            val organizer = listing.organizerResale?.let {
                Cart.TicketingItem.Organizer(
                    name = it.name,
                    termsAndConditionsUrl = it.termsAndConditionsUrl,
                )
            }

            Cart.TicketingItem.TicketGroup(
                listingDescription = listing.description,
                listingId = listing.id,
                listingDateRange = listing.dateRange?.let { DateRange(it.startDate, it.endDate) },
                price = group.price.money.toMoney(),
                priceInPreferredCurrency = group.priceInPreferredCurrency.money.toMoney(),
                originalPriceInPreferredCurrency = listing.price.originalPriceInPreferredCurrency.money.toMoney(),
                seller = seller,
                tickets = mappedTickets,
                hasTicketTransfer = listing.hasTicketTransfer,
                organizerResale = organizer,
            )
        }

    // Event information
    val eventType = ticketingItem.eventType.checkoutEventType
    // When the location is missing, both the city and the location name stay null.
    val location = eventType.event.location
    val ticketingItemEvent = Cart.TicketingItem.Event(
        id = eventType.event.id,
        name = eventType.event.name,
        startDate = eventType.startDate,
        endDate = eventType.endDate,
        city = location?.city?.name,
        location = location?.name,
        hasSeating = eventType.seatingOptions.seatingOptions.run {
            // Seating counts as present if any one of the four flags is set. For example, only
            // section set to true gives hasSeating true, and all four false gives false.
            entrance || row || section || seat
        },
        hasOngoingEventType = eventType.event.hasOngoingEventType,
        eventTypeName = eventType.title,
        eventTypeId = eventType.id,
        eventTypeSlug = eventType.slug,
        warning = eventType.buyerWarning?.message,
        closedLoopInformation = eventType.event.sealedTicketingInformation
            ?.sealedEventInformation
            ?.toClosedLoopInformation(),
        priceCapPercentage = eventType.event.maximumPercentage,
    )

    // Tickets in this item
    val tickets = ticketingItem.ticketGroups.filterNotNull()
        .flatMap { it.tickets }
        .filterNotNull()
        .map { it.ticket }

    val isSecureSwap = ticketingItem.isSecureSwap
    val totalPrice = totalPrice.money.toMoney()
    val totalPriceInPreferredCurrency = ticketingItem.totalPriceInPreferredCurrency.money.toMoney()
    val totalPriceWithFees = ticketingItem.totalPriceWithFees.money.toMoney()
    val totalPriceWithFeesInPreferredCurrency =
        ticketingItem.totalPriceWithFeesInPreferredCurrency.money.toMoney()
    // Each flag is true if at least one ticket in any group has it, and false when the row has no
    // tickets at all.
    val hasAttachment = tickets.any { it.hasAttachment }
    val isTalriTro = tickets.any { it.isTalriTro }

    return Cart.TicketingItem(
        id = ticketingItem.id,
        ticketGroups = mappedTicketGroups,
        event = ticketingItemEvent,
        isSecureSwap = isSecureSwap,
        totalPrice = totalPrice,
        totalPriceInPreferredCurrency = totalPriceInPreferredCurrency,
        totalPriceWithFees = totalPriceWithFees,
        totalPriceWithFeesInPreferredCurrency = totalPriceWithFeesInPreferredCurrency,
        hasAttachments = hasAttachment,
        isTalriTro = isTalriTro,
        quantity = quantity,
    )
}

/**
 * Returns null unless the row carries the payout reversal fragment, and toCart stores the result
 * as payoutReversalItems. Id, title, quantity and prices come from that fragment. Description and
 * isMandatory are read from the row itself, and the uri is always null.
 */
internal fun Checkout.Row.toCartGenericItem(): Cart.GenericItem? {
    val genericItem = onCheckoutPayoutReversalRow ?: return null

    val price = genericItem.totalPrice.money.toMoney()
    val totalPrice = genericItem.totalPriceInPreferredCurrency.money.toMoney()

    return Cart.GenericItem(
        id = genericItem.id,
        title = genericItem.title,
        description = description,
        uri = null,
        quantity = genericItem.quantity,
        totalPrice = price,
        totalPriceInPreferredCurrency = totalPrice,
        isMandatory = isMandatory,
    )
}

/**
 * Returns null unless the row carries the insurance fragment. Prices, title, id and isMandatory
 * are read from that fragment, while description and quantity come from the row.
 */
internal fun Checkout.Row.toCartInsuranceItem(): Cart.InsuranceItem? {
    val item = onCheckoutInsuranceRow ?: return null

    val insurancePriceWithFees = item.run { totalPriceWithFees.money.toMoney() }
    val insurancePriceWithFeesInPreferredCurrency =
        item.run { totalPriceWithFeesInPreferredCurrency.money.toMoney() }
    val insuranceTotalPrice = item.run { totalPrice.money.toMoney() }
    val insuranceTotalPriceInPreferredCurrency =
        item.run { totalPriceInPreferredCurrency.money.toMoney() }
    val title = item.title
    val description = description
    val quantity = quantity
    val rowId = item.id

    return Cart.InsuranceItem(
        id = rowId,
        title = title,
        description = description,
        quantity = quantity,
        totalPriceWithFees = insurancePriceWithFees,
        totalPriceWithFeesInPreferredCurrency = insurancePriceWithFeesInPreferredCurrency,
        totalPrice = insuranceTotalPrice,
        totalPriceInPreferredCurrency = insuranceTotalPriceInPreferredCurrency,
        isMandatory = item.isMandatory,
    )
}

/**
 * Assembles the cart from the top-level checkout fields, the mapped rows, the payment method, the
 * discount code, the payment platform, the first insurance option and the screen texts.
 * payoutReversalItems receives the output of toCartGenericItem, while genericItems receives the
 * rows that no mapper accepts.
 */
@Suppress("ComplexMethod")
internal fun Checkout.toCart(): Cart {
    // Null when the checkout has no reservation expiry. The seconds are split into whole minutes
    // and a remainder: 125 gives 2 minutes 5 seconds, and -10 gives 0 and 0.
    val expiration = reservationExpiresInSeconds?.let { expiresIn ->
        // Negative remaining time counts as zero
        val remainingSeconds = (if (expiresIn >= 0) expiresIn else 0)
        val remainingMinutes = remainingSeconds / 60

        Cart.Expiration(
            minutes = remainingMinutes,
            seconds = remainingSeconds % 60,
        )
    }

    val price = totalPrice.money.toMoney()
    val priceInPreferredCurrency = totalPriceInPreferredCurrency.money.toMoney()
    val sellerPriceNotice = sellerPriceNoticeInPreferredCurrency

    // Every row is tried against all three mappers. A row matched by none of them becomes a generic
    // item, so a row listed above never shows up in genericItems.
    val mappedTicketingItems = rows.mapNotNull { it.toCartTicketingItem() }
    val mappedGenericItems = rows.mapNotNull { it.toCartGenericItem() }
    val mappedInsuranceItem = rows.mapNotNull { it.toCartInsuranceItem() }
    // Leftover rows are built from row-level fields. Their uri is parsed into an Android Uri and
    // stays null when the row has no link.
    val mappedPayoutItems = rows
        .filter { ticketRow ->
            ticketRow.toCartTicketingItem() == null &&
                ticketRow.toCartGenericItem() == null &&
                ticketRow.toCartInsuranceItem() == null
        }
        .map { payoutRow ->
            Cart.GenericItem(
                id = payoutRow.id,
                title = payoutRow.title,
                description = payoutRow.description,
                uri = payoutRow.uri?.uri?.url?.toUri(),
                quantity = payoutRow.quantity,
                totalPrice = payoutRow.totalPrice.money.toMoney(),
                totalPriceInPreferredCurrency =
                    payoutRow.genericPriceInPreferredCurrency.money.toMoney(),
                isMandatory = payoutRow.isMandatory,
            )
        }

    // This is what Cart receives as paymentMethod. It is null when no method is selected.
    val accessProtection = selectedPaymentMethod?.paymentMethod?.let {
        it.toPaymentMethod()
    }
    // payment.hash is what Cart receives as paymentId. This local shadows the checkout's
    // selectedPaymentMethod, so later uses of that name read the hash.
    val selectedPaymentMethod = payment.hash
    val showDiscountCodes = allowDiscountCodes

    // Null when the checkout carries no discount code.
    val discountCode = discountCode?.toCartDiscountCode()

    // Chosen by the GraphQL type name of the platform, and any type name other than the two listed
    // gives a null platform.
    val paymentPlatform = when (paymentPlatform.__typename) {
        "StripePaymentPlatform" -> PaymentPlatform.STRIPE
        "AdyenPaymentPlatform" -> PaymentPlatform.ADYEN
        else -> null
    }

    // Only the first insurance option is used, and an empty list leaves insuranceOptions null.
    val insuranceOptions = insuranceOptions.firstOrNull()?.let { insurance ->
        val disclaimer = try {
            // Any exception while building the text or the links replaces the whole disclaimer
            // with a fixed text and no links, so one failing link drops every link.
            InsuranceOptions.Disclaimer(
                text = insurance.disclaimer.text,
                links = insurance.disclaimer.links.map { link ->
                    InsuranceOptions.Disclaimer.DisclaimerLink(
                        uri = link.url.url.toUri(),
                        text = link.text,
                        placeholder = link.placeholder,
                    )
                },
            )
        } catch (e: Exception) {
            InsuranceOptions.Disclaimer(text = "Invalid link", links = emptyList())
        }

        InsuranceOptions(
            quotedPrice = insurance.quotedPrice.money.toMoney(),
            quotedPriceInPrefCurrency =
                insurance.quotedPriceInPreferredCurrency.money.toMoney(),
            disclaimer = disclaimer,
        )
    }

    // Inside run, overview, paymentMethod and summary refer to the screens object, not to the
    // payment method above. Each screen is copied field by field into its Cart screen type.
    val cartScreens = screens.run {
        Cart.Screens(
            overview = Cart.OverviewScreen(
                title = overview.title,
                intro = overview.intro,
                callToActionLabel = overview.callToActionLabel,
                footer = overview.footer,
            ),
            paymentMethod = Cart.PaymentMethodScreen(
                title = paymentMethod.title,
                intro = paymentMethod.intro,
                footer = paymentMethod.footer,
            ),
            summary = Cart.SummaryScreen(
                title = summary.title,
                intro = summary.intro,
                callToActionLabel = summary.callToActionLabel,
                footer = summary.footer,
            ),
        )
    }

    // Notices come from the overview screen, and countdownText is null when that screen has no
    // reservation countdown.
    return Cart(
        paymentMethod = accessProtection,
        expiration = expiration,
        totalPrice = price,
        totalPriceInPreferredCurrency = priceInPreferredCurrency,
        sellerPriceNotice = sellerPriceNotice,
        ticketingItems = mappedTicketingItems,
        genericItems = mappedPayoutItems,
        insuranceItems = mappedInsuranceItem,
        payoutReversalItems = mappedGenericItems,
        paymentId = selectedPaymentMethod,
        insuranceOptions = insuranceOptions,
        allowDiscountCodes = showDiscountCodes,
        discountCode = discountCode,
        paymentPlatform = paymentPlatform,
        notices = screens.overview.notices.map { it.notice.toNotice() },
        countdownText = screens.overview
            .reservationCountdown
            ?.reservationCountdown
            ?.text,
        screens = cartScreens,
    )
}

/**
 * Maps a discount code with its amount in both currencies. It is reached only through the safe
 * call in toCart, so a missing code never gets here.
 */
private fun Checkout.DiscountCode.toCartDiscountCode(): Cart.DiscountCode =
    Cart.DiscountCode(
        code = code,
        amount = discountAmount.money.toMoney(),
        amountInPreferredCurrency =
            discountAmountInPreferredCurrency.money.toMoney(),
    )
