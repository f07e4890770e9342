/*
 * Declares one callback per sell-flow draft event, and no state or call order lives here. Most
 * methods open with the draft and draftId. The exceptions are fileUploaded and draftEdited, which
 * put two trigger strings first. Many neighbouring parameters share the type String?, and their
 * order differs between methods, so a positional call with swapped arguments still compiles and
 * reports the wrong field.
 */
package com.dallaza.android.tracking.source

import com.dallaza.android.core.model.sell.Draft

/**
 * The sell flow's draft events, as the helpers of [ListingCreation]'s companion report them: each
 * gets the draft, its decoded id and the decoded ids, titles, prices and flags that the helper
 * reads from it.
 */
interface ListingTracker {
    /**
     * Takes the same six values, in the same order, as draftOverview: ids and titles only, with no
     * prices or flags.
     */
    fun eventSelected(
        draft: Draft,
        draftId: String,
        eventId: String?,
        eventTitle: String?,
        eventTypeId: String?,
        eventTypeTitle: String?,
    )

    /**
     * Here countryName comes before categoryName, the original price arrives as cents plus a
     * currency string, and there is no transferOnly flag.
     */
    fun draftCreated(
        draft: Draft,
        draftId: String,
        eventId: String?,
        eventTitle: String?,
        countryName: String?,
        categoryName: String?,
        eventTypeId: String?,
        eventTypeTitle: String?,
        originalPriceCents: Int?,
        originalPriceCurrency: String?,
        imageTicketsAllowed: Boolean?,
    )

    /**
     * In this method eventTitle follows priceSource rather than eventId, unlike in draftCreated,
     * and transferOnly is a non-null Boolean.
     */
    fun originalPriceSet(
        draft: Draft,
        draftId: String,
        eventId: String?,
        eventTypeId: String?,
        originalPriceCents: Int?,
        originalPriceCurrency: String?,
        priceSource: String?,
        eventTitle: String?,
        countryName: String?,
        categoryName: String?,
        eventTypeTitle: String?,
        transferOnly: Boolean,
        imageTicketsAllowed: Boolean?,
    )

    /**
     * The only event that carries file categories, split into two lists, and the isSellable flag.
     * The import method comes both as the enum and as a separate label string.
     */
    fun fileUploaded(
        trigger: String,
        triggerLowercase: String,
        draft: Draft,
        draftId: String,
        eventId: String?,
        priceSource: String?,
        soldTicketsCount: Int?,
        availableTicketsCount: Int?,
        eventTitle: String?,
        categoryName: String?,
        eventTypeId: String?,
        eventTypeTitle: String?,
        countryName: String?,
        isSellable: Boolean,
        fileCategories: List<String>,
        otherFileCategories: List<String>,
        transferOnly: Boolean,
        imageTicketsAllowed: Boolean?,
        importMethod: ListingCreation.ImportMethod,
        importMethodLabel: String,
    )

    /**
     * Carries priceSource but no prices, ticket counts or flags.
     */
    fun sourceSet(
        draft: Draft,
        draftId: String,
        eventId: String?,
        eventTypeId: String?,
        eventTitle: String?,
        countryName: String?,
        categoryName: String?,
        eventTypeTitle: String?,
        priceSource: String?,
    )

    /**
     * The only event with a selling price, given as cents and currency, and a platformFee string.
     * isAboveOriginalPrice is nullable, so a comparison that cannot be made is passed as null.
     */
    fun priceCompared(
        draft: Draft,
        draftId: String,
        eventId: String?,
        eventTitle: String?,
        countryName: String?,
        categoryName: String?,
        eventTypeId: String?,
        eventTypeTitle: String?,
        originalPriceCents: Int?,
        originalPriceCurrency: String?,
        sellingPriceCents: Int?,
        sellingPriceCurrency: String?,
        isAboveOriginalPrice: Boolean?,
        platformFee: String?,
        transferOnly: Boolean,
    )

    /**
     * The only event with hasForwardEmailAddress. It pairs the non-null hasFiles with nullable
     * sold and available ticket counts.
     */
    fun draftDetails(
        draft: Draft,
        draftId: String,
        eventId: String?,
        eventTypeId: String?,
        eventTypeTitle: String?,
        categoryName: String?,
        eventTitle: String?,
        countryName: String?,
        priceSource: String?,
        hasFiles: Boolean,
        soldTicketsCount: Int?,
        availableTicketsCount: Int?,
        transferOnly: Boolean,
        imageTicketsAllowed: Boolean?,
        hasForwardEmailAddress: Boolean,
    )

    /**
     * Reports the above-original-price flag without any price amounts.
     */
    fun draftPriced(
        draft: Draft,
        draftId: String,
        eventId: String?,
        eventTitle: String?,
        countryName: String?,
        categoryName: String?,
        eventTypeId: String?,
        eventTypeTitle: String?,
        isAboveOriginalPrice: Boolean?,
        transferOnly: Boolean,
        imageTicketsAllowed: Boolean?,
    )

    fun draftOverview(
        draft: Draft,
        draftId: String,
        eventId: String?,
        eventTitle: String?,
        eventTypeId: String?,
        eventTypeTitle: String?,
    )

    /**
     * The only event with an isEdited flag.
     */
    fun draftClosed(
        draft: Draft,
        draftId: String,
        eventId: String?,
        eventTitle: String?,
        eventTypeId: String?,
        eventTypeTitle: String?,
        categoryName: String?,
        countryName: String?,
        isAboveOriginalPrice: Boolean?,
        isEdited: Boolean,
        transferOnly: Boolean,
        imageTicketsAllowed: Boolean?,
        priceSource: String?,
    )

    /**
     * Shares fileUploaded's leading trigger pair and its ticket counts. It has hasFiles in place
     * of the file categories, and no import method or isSellable.
     */
    fun draftEdited(
        trigger: String,
        triggerLowercase: String,
        draft: Draft,
        draftId: String,
        eventId: String?,
        priceSource: String?,
        hasFiles: Boolean,
        soldTicketsCount: Int?,
        availableTicketsCount: Int?,
        eventTitle: String?,
        categoryName: String?,
        eventTypeId: String?,
        eventTypeTitle: String?,
        countryName: String?,
        transferOnly: Boolean,
        imageTicketsAllowed: Boolean?,
    )
}

/**
 * Whether the draft has entrance tickets that can be put up for sale, as [ListingCreation]'s
 * file-upload event reports it.
 */
val Draft.isSellable: Boolean
    get() = hasEntranceTickets()
