/*
 * Describes, as Apollo compiled selections, the field tree that a checkout query reads. The root
 * list at the bottom pulls in nested lists for screens, rows, insurance options, discount code and
 * payment platform, and these reference smaller lists above them and shared lists in other
 * selection objects. Each nested object type either names plain fields or pairs __typename with a
 * type-conditioned fragment, so the returned type name decides which fragment's fields apply.
 * Money amounts are selected twice, once plainly and once under an alias with a currency argument
 * bound to the preferredCurrency variable, so any operation using these sets must declare that
 * variable.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.CheckoutDiscountCodeType
import app.graphql.CheckoutGenericRowInterface
import app.graphql.CheckoutInsuranceRowType
import app.graphql.CheckoutOverviewScreenType
import app.graphql.CheckoutPaymentMethodScreenType
import app.graphql.CheckoutPaymentType
import app.graphql.CheckoutPayoutReversalRowType
import app.graphql.CheckoutScreensType
import app.graphql.CheckoutSummaryScreenType
import app.graphql.CheckoutTicketGroupType
import app.graphql.CheckoutTicketRowType
import app.graphql.CheckoutType
import app.graphql.EventTypeType
import app.graphql.IdScalarType
import app.graphql.InsuranceOptionDisclaimerLinkType
import app.graphql.InsuranceOptionDisclaimerType
import app.graphql.InsuranceOptionType
import app.graphql.IntScalarType
import app.graphql.ListingType
import app.graphql.MoneyType
import app.graphql.NoticeType
import app.graphql.PaymentMethodType
import app.graphql.PaymentPlatformName
import app.graphql.PaymentPlatformType
import app.graphql.ReservationCountdownType
import app.graphql.StringScalarType
import app.graphql.TicketType
import app.graphql.UriType

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Compiled selection sets of the checkout data, built bottom-up so that each
 * set only refers to sets declared above it.
 */
public object Envelope {
    /**
     * Notice items get their fields only through the fragment on the Notice type, which reuses the
     * shared call-to-action field list. __typename is selected beside it because a fragment
     * applies only when the response's type name matches the condition; here that name is always
     * expected to be Notice.
     */
    public val noticeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Notice", listOf("Notice")).selections(CallToActionSelections3.callToActionFields).build(),
    )

    /**
     * Wraps the shared delay fields in a fragment on ReservationCountdown. It is attached to a
     * nullable field in noticeBannerFields, so when the server returns null for the countdown none
     * of these fields is read.
     */
    public val reservationCountdownSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("ReservationCountdown", listOf("ReservationCountdown"))
            .selections(DelaySelections.delayFieldSelections).build(),
    )

    /**
     * Overview screen fields: the same four text fields as ctaFields plus a notices list and an
     * optional countdown. The notices type is non-null items inside a non-null list, so the list
     * may be empty but neither the list nor any entry may be null.
     */
    public val noticeBannerFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("title", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("intro", StringScalarType.type).build(),
        CompiledField.Builder("footer", StringScalarType.type).build(),
        CompiledField.Builder("callToActionLabel", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("notices", NoticeType.type.notNull().list().notNull())
            .selections(noticeSelections).build(),
        CompiledField.Builder("reservationCountdown", ReservationCountdownType.type)
            .selections(reservationCountdownSelections).build(),
    )

    /**
     * Text-only selection for the payment method screen. The title is required, while intro and
     * footer are nullable and may come back as null.
     */
    public val countdownTextFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("title", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("intro", StringScalarType.type).build(),
        CompiledField.Builder("footer", StringScalarType.type).build(),
    )

    /**
     * Summary screen fields: the countdownTextFields set plus a required call-to-action label,
     * with no notices or countdown.
     */
    public val ctaFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("title", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("intro", StringScalarType.type).build(),
        CompiledField.Builder("footer", StringScalarType.type).build(),
        CompiledField.Builder("callToActionLabel", StringScalarType.type.notNull()).build(),
    )

    /**
     * Nested under the root's screens field, which is non-null; each of the three screens is
     * non-null as well. Each screen gets a different field list, so adding a field to one screen
     * means editing only the list passed here for that screen.
     */
    public val summaryFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("overview", CheckoutOverviewScreenType.type.notNull())
            .selections(noticeBannerFields).build(),
        CompiledField.Builder("paymentMethod", CheckoutPaymentMethodScreenType.type.notNull())
            .selections(countdownTextFields).build(),
        CompiledField.Builder("summary", CheckoutSummaryScreenType.type.notNull())
            .selections(ctaFields).build(),
    )

    /**
     * The plain and preferred-currency copies of the root total (this list and the next) are built
     * the same way from the shared Money field list. Each aliased field still takes its own list,
     * so one copy can change without touching the other.
     */
    public val moneySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build(),
    )

    /**
     * Selections for the root totalPrice requested under the preferred-currency alias; the fields
     * match moneySelections and only the field's argument differs.
     */
    public val moneyPreferredSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build(),
    )

    /**
     * The selected payment method is nullable at the root, so these form-field selections apply
     * only when a method has been chosen.
     */
    public val paymentMethodSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("PaymentMethod", listOf("PaymentMethod"))
            .selections(FormFieldSelections.formFieldSelections).build(),
    )

    /**
     * Used for the optional uri on generic checkout rows; the shared link field list is reached
     * through a fragment on Uri.
     */
    public val uriSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Uri", listOf("Uri")).selections(LinkSelections.linkFields).build(),
    )

    /**
     * Despite its name, this list serves the plain totalPrice of every checkout row, not only
     * discount rows.
     */
    public val discountMoneySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build(),
    )

    /**
     * Despite its name, this list serves the preferred-currency totalPrice of every checkout row,
     * returned under the alias genericPriceInPreferredCurrency.
     */
    public val taxMoneySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build(),
    )

    /**
     * Event type details for ticket rows, drawn from the shared event detail field list through a
     * fragment on EventType.
     */
    public val eventTypeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("EventType", listOf("EventType"))
            .selections(EventSelections8.eventDetailFields).build(),
    )

    /**
     * Money selections for a ticket row's plain totalPrice.
     */
    public val totalMoneySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build(),
    )

    /**
     * Money selections for a ticket row's totalPrice under the totalPriceInPreferredCurrency
     * alias.
     */
    public val totalPriceSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build(),
    )

    /**
     * Money selections for a ticket row's plain totalPriceWithFees.
     */
    public val totalPriceWithFeesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build(),
    )

    /**
     * Money selections for a ticket row's totalPriceWithFees under its preferred-currency alias.
     */
    public val totalPriceWithFeesPreferredSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build(),
    )

    /**
     * Listing fields for a ticket group, taken from the shared listing field list through a
     * fragment on Listing.
     */
    public val listingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Listing", listOf("Listing")).selections(ListingSelections.listingFields).build(),
    )

    /**
     * Each entry of a ticket group's tickets list is read through a fragment on Ticket using the
     * shared seating selections.
     */
    public val ticketSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Ticket", listOf("Ticket")).selections(TicketSeatingSelections.selections).build(),
    )

    /**
     * Money selections for a ticket group's plain price.
     */
    public val priceMoneySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build(),
    )

    /**
     * Money selections for a ticket group's price under the priceInPreferredCurrency alias.
     */
    public val priceMoneyPreferredSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build(),
    )

    /**
     * Fields read for each ticket group of a ticket row. price is selected twice: once with no
     * arguments under its own name, and once under the priceInPreferredCurrency alias with the
     * group type's currency argument set from the preferredCurrency variable. Because the two
     * entries differ in alias and arguments, the response holds both amounts side by side; for
     * example, a group might return price in the listing currency and priceInPreferredCurrency
     * converted to the currency the caller passed.
     */
    public val ticketGroupSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("listing", ListingType.type.notNull()).selections(listingSelections).build(),
        CompiledField.Builder("tickets", TicketType.type.notNull().list().notNull())
            .selections(ticketSelections).build(),
        CompiledField.Builder("price", MoneyType.type.notNull()).selections(priceMoneySelections).build(),
        CompiledField.Builder("price", MoneyType.type.notNull())
            .alias("priceInPreferredCurrency")
            .arguments(
                listOf(
                    CompiledArgument.Builder(CheckoutTicketGroupType.toCurrencyArgument)
                        .value(CompiledVariable("preferredCurrency")).build()
                )
            )
            .selections(priceMoneyPreferredSelections).build(),
    )

    /**
     * Fields that apply only to rows whose __typename is CheckoutTicketRow, joined in by the
     * fragment in checkoutRowSelections. id and title repeat fields already in the common row set.
     * The two converted totals use two different argument definitions from the ticket row type,
     * one for totalPrice and one for totalPriceWithFees, each bound to the same preferredCurrency
     * variable. ticketGroups closes the chain: a ticket row leads to groups, and each group leads
     * to its listing and its tickets.
     */
    public val ticketPriceFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        CompiledField.Builder("title", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("eventType", EventTypeType.type.notNull()).selections(eventTypeSelections).build(),
        CompiledField.Builder("isSecureSwap", BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder("totalPrice", MoneyType.type.notNull()).selections(totalMoneySelections).build(),
        CompiledField.Builder("totalPrice", MoneyType.type.notNull())
            .alias("totalPriceInPreferredCurrency")
            .arguments(
                listOf(
                    CompiledArgument.Builder(CheckoutTicketRowType.toCurrencyVariable)
                        .value(CompiledVariable("preferredCurrency")).build()
                )
            )
            .selections(totalPriceSelections).build(),
        CompiledField.Builder("totalPriceWithFees", MoneyType.type.notNull())
            .selections(totalPriceWithFeesSelections).build(),
        CompiledField.Builder("totalPriceWithFees", MoneyType.type.notNull())
            .alias("totalPriceWithFeesInPreferredCurrency")
            .arguments(
                listOf(
                    CompiledArgument.Builder(CheckoutTicketRowType.toCurrencyVariable2)
                        .value(CompiledVariable("preferredCurrency")).build()
                )
            )
            .selections(totalPriceWithFeesPreferredSelections).build(),
        CompiledField.Builder("ticketGroups", CheckoutTicketGroupType.type.notNull().list().notNull())
            .selections(ticketGroupSelections).build(),
    )

    /**
     * Money selections for a payout reversal row's plain totalPrice.
     */
    public val payoutReversalTotalPriceSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build(),
    )

    /**
     * Money selections for a payout reversal row's totalPrice under its preferred-currency alias.
     */
    public val payoutReversalTotalPricePreferredSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build(),
    )

    /**
     * Fields for rows whose __typename is CheckoutPayoutReversalRow. Apart from the aliased
     * converted total, which uses the payout reversal row type's own currency argument, every
     * field here also appears in the common row set.
     */
    public val payoutReversalRowSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        CompiledField.Builder("quantity", IntScalarType.type.notNull()).build(),
        CompiledField.Builder("title", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("isMandatory", BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder("totalPrice", MoneyType.type.notNull())
            .selections(payoutReversalTotalPriceSelections).build(),
        CompiledField.Builder("totalPrice", MoneyType.type.notNull())
            .alias("totalPriceInPreferredCurrency")
            .arguments(
                listOf(
                    CompiledArgument.Builder(CheckoutPayoutReversalRowType.toCurrencyArgument)
                        .value(CompiledVariable("preferredCurrency")).build()
                )
            )
            .selections(payoutReversalTotalPricePreferredSelections).build(),
    )

    /**
     * Used for an insurance row's plain totalPriceWithFees, despite the ticket-fee name.
     */
    public val ticketFeeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build(),
    )

    /**
     * Used for an insurance row's totalPriceWithFees under the
     * totalPriceWithFeesInPreferredCurrency alias.
     */
    public val ticketFeeMoneySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build(),
    )

    /**
     * Used for an insurance row's plain totalPrice.
     */
    public val ticketFeeTotalSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build(),
    )

    /**
     * Used for an insurance row's totalPrice under the totalPriceInPreferredCurrency alias.
     */
    public val ticketFeeTotalFieldsExtra: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build(),
    )

    /**
     * Fields for rows whose __typename is CheckoutInsuranceRow. Both totals come in plain and
     * converted forms; the converted fee-inclusive total uses the row type's
     * secondToCurrencyArgument and the converted plain total uses its toCurrencyArgument.
     */
    public val checkoutInsuranceRowSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        CompiledField.Builder("quantity", IntScalarType.type.notNull()).build(),
        CompiledField.Builder("title", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("isMandatory", BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder("totalPriceWithFees", MoneyType.type.notNull())
            .selections(ticketFeeSelections).build(),
        CompiledField.Builder("totalPriceWithFees", MoneyType.type.notNull())
            .alias("totalPriceWithFeesInPreferredCurrency")
            .arguments(
                listOf(
                    CompiledArgument.Builder(CheckoutInsuranceRowType.secondToCurrencyArgument)
                        .value(CompiledVariable("preferredCurrency")).build()
                )
            )
            .selections(ticketFeeMoneySelections).build(),
        CompiledField.Builder("totalPrice", MoneyType.type.notNull())
            .selections(ticketFeeTotalSelections).build(),
        CompiledField.Builder("totalPrice", MoneyType.type.notNull())
            .alias("totalPriceInPreferredCurrency")
            .arguments(
                listOf(
                    CompiledArgument.Builder(CheckoutInsuranceRowType.toCurrencyArgument)
                        .value(CompiledVariable("preferredCurrency")).build()
                )
            )
            .selections(ticketFeeTotalFieldsExtra).build(),
    )

    /**
     * Selection for each entry of the root rows list, whose static type is the row interface. The
     * fields before the fragments are read for every row, and __typename decides which of the
     * three fragments adds more fields. For example, a row typed CheckoutInsuranceRow gets the
     * common fields plus checkoutInsuranceRowSelections, while a row whose type matches none of
     * the three conditions keeps only the common fields. Adding a new row kind means adding a
     * fragment here whose type condition matches the server's type name exactly.
     */
    public val checkoutRowSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        CompiledField.Builder("title", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("description", StringScalarType.type).build(),
        CompiledField.Builder("uri", UriType.type).selections(uriSelections).build(),
        CompiledField.Builder("totalPrice", MoneyType.type.notNull()).selections(discountMoneySelections).build(),
        CompiledField.Builder("totalPrice", MoneyType.type.notNull())
            .alias("genericPriceInPreferredCurrency")
            .arguments(
                listOf(
                    CompiledArgument.Builder(CheckoutGenericRowInterface.toCurrencyArgument)
                        .value(CompiledVariable("preferredCurrency")).build()
                )
            )
            .selections(taxMoneySelections).build(),
        CompiledField.Builder("quantity", IntScalarType.type.notNull()).build(),
        CompiledField.Builder("isMandatory", BooleanScalarType.type.notNull()).build(),
        CompiledFragment.Builder("CheckoutTicketRow", listOf("CheckoutTicketRow"))
            .selections(ticketPriceFields).build(),
        CompiledFragment.Builder("CheckoutPayoutReversalRow", listOf("CheckoutPayoutReversalRow"))
            .selections(payoutReversalRowSelections).build(),
        CompiledFragment.Builder("CheckoutInsuranceRow", listOf("CheckoutInsuranceRow"))
            .selections(checkoutInsuranceRowSelections).build(),
    )

    /**
     * Money selections for an insurance option's plain quotedPrice.
     */
    public val quotedPriceSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build(),
    )

    /**
     * Money selections for an insurance option's quotedPrice under the
     * quotedPriceInPreferredCurrency alias.
     */
    public val quotedPricePreferredSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build(),
    )

    /**
     * The only field read from the Uri object inside a disclaimer link.
     */
    public val urlSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", StringScalarType.type.notNull()).build(),
    )

    /**
     * Each disclaimer link has a required Uri object plus required text and placeholder strings,
     * all non-null.
     */
    public val linkSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("url", UriType.type.notNull()).selections(urlSelections).build(),
        CompiledField.Builder("text", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("placeholder", StringScalarType.type.notNull()).build(),
    )

    /**
     * Disclaimer content: a non-null list of non-null links next to the required disclaimer text.
     */
    public val textSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "links",
            InsuranceOptionDisclaimerLinkType.insuranceOptionDisclaimerLinkType.notNull().list().notNull()
        ).selections(linkSelections).build(),
        CompiledField.Builder("text", StringScalarType.type.notNull()).build(),
    )

    /**
     * Fields for each insurance option: the quoted price in plain and converted form, using the
     * option type's currency argument, and a required disclaimer with its links.
     */
    public val insuranceSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("quotedPrice", MoneyType.type.notNull()).selections(quotedPriceSelections).build(),
        CompiledField.Builder("quotedPrice", MoneyType.type.notNull())
            .alias("quotedPriceInPreferredCurrency")
            .arguments(
                listOf(
                    CompiledArgument.Builder(InsuranceOptionType.toCurrencyVariable)
                        .value(CompiledVariable("preferredCurrency")).build()
                )
            )
            .selections(quotedPricePreferredSelections).build(),
        CompiledField.Builder("disclaimer", InsuranceOptionDisclaimerType.type.notNull())
            .selections(textSelections).build(),
    )

    /**
     * The hash is the only field read from the root's non-null payment object, and the hash itself
     * may be null.
     */
    public val hashSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("hash", StringScalarType.type).build(),
    )

    /**
     * Money selections for the discount code's plain discountAmount.
     */
    public val discountMoneyOnlySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build(),
    )

    /**
     * Money selections for the discount code's discountAmount under its preferred-currency alias.
     */
    public val discountMoneyPreferredSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Money", listOf("Money")).selections(MoneySelections.moneyFields).build(),
    )

    /**
     * discountCode is nullable at the root, so the code and both amounts are present only when a
     * discount code is returned.
     */
    public val discountSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("code", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("discountAmount", MoneyType.type.notNull())
            .selections(discountMoneyOnlySelections).build(),
        CompiledField.Builder("discountAmount", MoneyType.type.notNull())
            .alias("discountAmountInPreferredCurrency")
            .arguments(
                listOf(
                    CompiledArgument.Builder(CheckoutDiscountCodeType.toCurrencyArgument)
                        .value(CompiledVariable("preferredCurrency")).build()
                )
            )
            .selections(discountMoneyPreferredSelections).build(),
    )

    /**
     * The platform name is read from the first platform fragment.
     */
    public val adyenPlatformSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", PaymentPlatformName.type.notNull()).build(),
    )

    /**
     * The second platform fragment selects the same name field as the first; which of the two
     * supplies it depends on the returned __typename.
     */
    public val stripePlatformSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", PaymentPlatformName.type.notNull()).build(),
    )

    /**
     * The root's paymentPlatform field is non-null, and its concrete type is resolved through
     * __typename. If the returned type is neither of the two listed, no fragment applies and only
     * __typename is read, so the platform name is not selected.
     */
    public val paymentPlatformSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("AdyenPaymentPlatform", listOf("AdyenPaymentPlatform"))
            .selections(adyenPlatformSelections).build(),
        CompiledFragment.Builder("StripePaymentPlatform", listOf("StripePaymentPlatform"))
            .selections(stripePlatformSelections).build(),
    )

    /**
     * Root selection for the checkout object, tying together every list above. totalPrice is read
     * plainly and converted, using the checkout type's thirdToCurrencyArgument. sellerPriceNotice
     * is selected only in converted form, under its alias with secondToCurrencyArgument, so no
     * unconverted notice is read. reservationExpiresInSeconds, selectedPaymentMethod and
     * discountCode are nullable. rows and insuranceOptions are non-null lists of non-null items
     * that may be empty.
     */
    public val checkoutPaymentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("allowDiscountCodes", BooleanScalarType.type.notNull()).build(),
        CompiledField.Builder("reservationExpiresInSeconds", IntScalarType.type).build(),
        CompiledField.Builder("screens", CheckoutScreensType.type.notNull()).selections(summaryFields).build(),
        CompiledField.Builder("totalPrice", MoneyType.type.notNull()).selections(moneySelections).build(),
        CompiledField.Builder("totalPrice", MoneyType.type.notNull())
            .alias("totalPriceInPreferredCurrency")
            .arguments(
                listOf(
                    CompiledArgument.Builder(CheckoutType.thirdToCurrencyArgument)
                        .value(CompiledVariable("preferredCurrency")).build()
                )
            )
            .selections(moneyPreferredSelections).build(),
        CompiledField.Builder("sellerPriceNotice", StringScalarType.type)
            .alias("sellerPriceNoticeInPreferredCurrency")
            .arguments(
                listOf(
                    CompiledArgument.Builder(CheckoutType.secondToCurrencyArgument)
                        .value(CompiledVariable("preferredCurrency")).build()
                )
            )
            .build(),
        CompiledField.Builder("selectedPaymentMethod", PaymentMethodType.type)
            .selections(paymentMethodSelections).build(),
        CompiledField.Builder("rows", CheckoutGenericRowInterface.type.notNull().list().notNull())
            .selections(checkoutRowSelections).build(),
        CompiledField.Builder("insuranceOptions", InsuranceOptionType.type.notNull().list().notNull())
            .selections(insuranceSelections).build(),
        CompiledField.Builder("payment", CheckoutPaymentType.type.notNull()).selections(hashSelections).build(),
        CompiledField.Builder("discountCode", CheckoutDiscountCodeType.type).selections(discountSelections).build(),
        CompiledField.Builder("paymentPlatform", PaymentPlatformType.type.notNull())
            .selections(paymentPlatformSelections).build(),
    )
}
