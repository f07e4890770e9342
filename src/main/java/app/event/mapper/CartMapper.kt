package app.event.mapper

import androidx.core.net.toUri
import apollo.fragment.Checkout
import com.dallaza.android.core.model.Cart
import com.dallaza.android.core.model.Ticket
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.checkout.InsuranceOptions
import com.dallaza.android.core.model.PaymentPlatform

/**
 * Returns null for any row that is not a ticket row. toCart relies on this null to decide which
 * list a row belongs to.
 */
internal fun Checkout.Row.toCartTicketingItem(): Cart.TicketingItem? {
    val ticketingItem = onCheckoutTicketRow ?: return null

    val mappedTicketGroups = ticketingItem.ticketGroups.filterNotNull()
        .map { group ->
            val listing = group.listing.checkoutListing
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
                description = listing.description,
                id = listing.id,
                dateRange = listing.dateRange?.let { DateRange(it.startDate, it.endDate) },
                price = group.price.priceFragment.toMoney(),
                priceInPreferredCurrency = group.priceInPreferredCurrency.priceFragment.toMoney(),
                initialPrice = listing.price.originalPrice.priceFragment.toMoney(),
                seller = seller,
                tickets = mappedTickets,
                hasTicketTransfer = listing.hasTicketTransfer,
                organizer = organizer,
            )
        }

    // Event information
    val eventType = ticketingItem.eventType.checkoutEventType
    val location = eventType.event.location
    val ticketingItemEvent = Cart.TicketingItem.Event(
        eventId = eventType.event.id,
        name = eventType.event.name,
        startDate = eventType.startDate,
        endDate = eventType.endDate,
        cityName = location?.city?.name,
        locationName = location?.name,
        hasRowOrSeatInformation = eventType.seatingOptions.seatingOptions.run {
            // True when the event type offers at least one of entrance, row, section or seat.
            entrance || row || section || seat
        },
        isOnlineEvent = eventType.event.isOnline,
        title = eventType.title,
        id = eventType.id,
        slug = eventType.slug,
        buyerWarning = eventType.buyerWarning?.text,
        closedLoopInformation = eventType.event.sealedTicketingInformation
            ?.sealedEventInformation
            ?.toClosedLoopInformation(),
        minimumAge = eventType.event.minimumAge,
    )

    // Tickets in this item
    val tickets = ticketingItem.ticketGroups.filterNotNull()
        .flatMap { it.tickets }
        .filterNotNull()
        .map { it.ticket }

    val isSecureSwap = ticketingItem.isSecureSwap
    // This reads the total from the row itself. The other three totals below come from
    // ticketingItem.
    val totalPrice = totalPrice.priceFragment.toMoney()
    val totalPriceInPreferredCurrency = ticketingItem.totalPriceInPreferredCurrency.priceFragment.toMoney()
    val totalPriceWithFees = ticketingItem.totalPriceWithFees.priceFragment.toMoney()
    val totalPriceWithFeesInPreferredCurrency =
        ticketingItem.totalPriceWithFeesInPreferredCurrency.priceFragment.toMoney()
    // Both flags cover tickets across all groups. They are false when there are no tickets.
    val hasAttachment = tickets.any { it.hasAttachment }
    val isTalriTro = tickets.any { it.isTalriTro }

    return Cart.TicketingItem(
        id = ticketingItem.id,
        ticketGroups = mappedTicketGroups,
        event = ticketingItemEvent,
        isSecureSwap = isSecureSwap,
        price = totalPrice,
        priceInPreferredCurrency = totalPriceInPreferredCurrency,
        priceWithFees = totalPriceWithFees,
        priceWithFeesInPreferredCurrency = totalPriceWithFeesInPreferredCurrency,
        hasAttachment = hasAttachment,
        isTalriTro = isTalriTro,
        quantity = quantity,
    )
}

/**
 * Returns null for any row that is not a payout-reversal row. The subtitle comes from the row, not
 * from the fragment.
 */
internal fun Checkout.Row.toCartGenericItem(): Cart.GenericItem? {
    val genericItem = onCheckoutPayoutReversalRow ?: return null

    val price = genericItem.totalPrice.priceFragment.toMoney()
    // price holds the total in the original currency and totalPrice holds the preferred-currency
    // total.
    val totalPrice = genericItem.totalPriceInPreferredCurrency.priceFragment.toMoney()

    return Cart.GenericItem(
        id = genericItem.rowId,
        title = genericItem.title,
        subtitle = description,
        image = null,
        quantity = genericItem.quantity,
        totalPrice = price,
        totalPriceInPreferredCurrency = totalPrice,
        isMandatory = isMandatory,
    )
}

/**
 * Returns null for any row that is not an insurance row. The description and quantity below come
 * from the row, not from the insurance fragment.
 */
internal fun Checkout.Row.toCartInsuranceItem(): Cart.InsuranceItem? {
    val item = onCheckoutInsuranceRow ?: return null

    val insurancePriceWithFees = item.run { totalPriceWithFees.priceFragment.toMoney() }
    val insurancePriceWithFeesInPreferredCurrency =
        item.run { totalPriceWithFeesInPreferredCurrency.priceFragment.toMoney() }
    val insuranceTotalPrice = item.run { totalPrice.priceFragment.toMoney() }
    val insuranceTotalPriceInPreferredCurrency =
        item.run { totalPriceInPreferredCurrency.priceFragment.toMoney() }
    val title = item.title
    val description = description
    val quantity = quantity
    val rowId = item.rowId

    return Cart.InsuranceItem(
        id = rowId,
        title = title,
        subtitle = description,
        quantity = quantity,
        totalPriceWithFees = insurancePriceWithFees,
        totalPriceWithFeesInPreferredCurrency = insurancePriceWithFeesInPreferredCurrency,
        totalPrice = insuranceTotalPrice,
        totalPriceInPreferredCurrency = insuranceTotalPriceInPreferredCurrency,
        isMandatory = item.isMandatory,
    )
}

@Suppress("ComplexMethod")
internal fun Checkout.toCart(): Cart {
    // Null when the checkout has no reservation expiry.
    val expiration = reservationExpiresInSeconds?.let { expiresIn ->
        // Negative remaining time counts as zero
        val remainingSeconds = (if (expiresIn >= 0) expiresIn else 0)
        // For example, 125 seconds gives 2 minutes and 5 seconds, and -10 gives 0 minutes and 0
        // seconds.
        val remainingMinutes = remainingSeconds / 60

        Cart.Expiration(
            minutes = remainingMinutes,
            seconds = remainingSeconds % 60,
        )
    }

    val price = totalPrice.priceFragment.toMoney()
    val priceInPreferredCurrency = totalPriceInPreferredCurrency.priceFragment.toMoney()
    val sellerPriceNotice = sellerPriceNoticeInPreferredCurrency

    // Every row is tried against all three mappers. A row matched by none of them becomes a payout
    // item, so a row listed above never shows up in payoutItems.
    val mappedTicketingItems = rows.mapNotNull { it.toCartTicketingItem() }
    val mappedGenericItems = rows.mapNotNull { it.toCartGenericItem() }
    val mappedInsuranceItem = rows.mapNotNull { it.toCartInsuranceItem() }
    val mappedPayoutItems = rows
        .filter { ticketRow ->
            ticketRow.toCartTicketingItem() == null &&
                ticketRow.toCartGenericItem() == null &&
                ticketRow.toCartInsuranceItem() == null
        }
        .map { payoutRow ->
            Cart.GenericItem(
                id = payoutRow.rowId,
                title = payoutRow.title,
                subtitle = payoutRow.description,
                image = payoutRow.uri?.uri?.url?.toUri(),
                quantity = payoutRow.quantity,
                totalPrice = payoutRow.totalPrice.priceFragment.toMoney(),
                totalPriceInPreferredCurrency =
                    payoutRow.genericPriceInPreferredCurrency.priceFragment.toMoney(),
                isMandatory = payoutRow.isMandatory,
            )
        }

    // This is what Cart receives as selectedPaymentMethod. It is null when no method is selected.
    val accessProtection = selectedPaymentMethod?.paymentMethod?.let {
        it.toPaymentMethod()
    }
    // This local shadows the property read above. It must stay below that line, or the line above
    // would resolve to this String.
    val selectedPaymentMethod = payment.name
    val showDiscountCodes = allowDiscountCodes

    // The initializer still reads the checkout's discountCode property. The result is null when no
    // code is applied.
    val discountCode = discountCode?.toCartDiscountCode()

    // Matches exact type names only. Any other name gives a null platform.
    val paymentPlatform = when (paymentPlatform.name) {
        "StripePaymentPlatform" -> PaymentPlatform.STRIPE
        "AdyenPaymentPlatform" -> PaymentPlatform.ADYEN
        else -> null
    }

    // Only the first option is used. The result is null when the list is empty.
    val insuranceOptions = insuranceOptions.firstOrNull()?.let { insurance ->
        val disclaimer = try {
            InsuranceOptions.Disclaimer(
                text = insurance.disclaimer.text,
                links = insurance.disclaimer.links.map { link ->
                    InsuranceOptions.Disclaimer.DisclaimerLink(
                        url = link.url.url.toUri(),
                        text = link.text,
                        placeholder = link.placeholder,
                    )
                },
            )
        } catch (e: Exception) {
            // Any exception while building the text or links replaces the whole disclaimer with
            // this fallback. The quoted prices are still mapped.
            InsuranceOptions.Disclaimer(text = "Invalid link", links = emptyList())
        }

        InsuranceOptions(
            quotedPrice = insurance.quotedPrice.priceFragment.toMoney(),
            quotedPriceInPreferredCurrency =
                insurance.quotedPriceInPreferredCurrency.priceFragment.toMoney(),
            disclaimer = disclaimer,
        )
    }

    val cartScreens = screens.run {
        Cart.Screens(
            overview = Cart.OverviewScreen(
                title = overview.title,
                subtitle = overview.subtitle,
                button = overview.buttonText,
                legal = overview.note,
            ),
            paymentMethod = Cart.PaymentMethodScreen(
                title = paymentMethod.title,
                subtitle = paymentMethod.subtitle,
                button = paymentMethod.buttonText,
            ),
            summary = Cart.SummaryScreen(
                title = summary.title,
                subtitle = summary.subtitle,
                button = summary.buttonText,
                legal = summary.note,
            ),
        )
    }

    return Cart(
        selectedPaymentMethod = accessProtection,
        expiration = expiration,
        price = price,
        priceInPreferredCurrency = priceInPreferredCurrency,
        sellerPriceNotice = sellerPriceNotice,
        ticketingItems = mappedTicketingItems,
        payoutItems = mappedPayoutItems,
        insuranceItems = mappedInsuranceItem,
        extraInformationItems = mappedGenericItems,
        paymentMethod = selectedPaymentMethod,
        insuranceOption = insuranceOptions,
        showDiscountCodeFields = showDiscountCodes,
        discountCode = discountCode,
        paymentPlatform = paymentPlatform,
        notices = screens.overview.notices.map { it.coreNotice.toCartNotice() },
        countdown = screens.overview
            .reservationCountdown
            ?.reservationCountdown
            ?.text,
        screens = cartScreens,
    )
}

private fun Checkout.DiscountCode.toCartDiscountCode(): Cart.DiscountCode =
    Cart.DiscountCode(
        code = code,
        discountAmount = discountAmount.priceFragment.toMoney(),
        discountAmountInPreferredCurrency =
            discountAmountInPreferredCurrency.priceFragment.toMoney(),
    )
