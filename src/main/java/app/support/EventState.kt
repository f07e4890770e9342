package app.support

/**
 * The app's customer-support (Intercom) interface: help center articles and collections, the
 * messenger, the support user's login and help links. `help.IntercomManager` implements it.
 */
interface EventState {

    /** Opens one help center collection. */
    fun showCollections(collection: IntercomCollection)

    /** Opens one help center article. */
    fun showArticle(article: EventStateCanceled)

    /** Opens the help center's front page. */
    fun showHelpCenter()

    /** Opens the support messenger. */
    fun showMessenger()

    /** Registers the signed-in user with support; the hash verifies the user id. */
    fun login(userId: String?, userName: String?, userHash: String?)

    /** Opens the help article that [url] links to; false when it is no help article link. */
    fun handleDeepLink(url: String): Boolean

    /** The help center collections the app links to, each known to the help center by its name. */
    enum class IntercomCollection {
        Checkout,
        DorsaVelHelpCollection,
        UploadingTickets,
        ;

        /** The collection's id in the help center. */
        val collections: String
            get() = name
    }

    /** The help center articles the app links to, each known to the help center by its name. */
    enum class EventStateCanceled {
        BuyingSellingBlocked,
        ErrorUploadPDFFile,
        Escrow,
        EventCanceled,
        EventCoronaCanceled,
        FloorPricing,
        FreeDiscountedOrWonTickets,
        HiddenListing,
        HowDoesTicketTransferWork,
        HowToSellSharedTicket,
        HowToShareSharedTicket,
        HowToSplitTickets,
        IsItSafeToBuyTicketsOnDallaZa,
        MyTicketIsListedBySomeoneElse,
        NoPdfFile,
        OrganizerResale,
        SecureSwap,
        SecureSwapInactive,
        SmsVerificationCodeNotReceived,
        TalriTro,
        TicketDidntWork,
        TicketHasWrongDate,
        TicketHasWrongName,
        TicketIsEdited,
        TicketIssuanceMethodOptions,
        TicketSeemsToBeEdited,
        Tibbaa,
        WhatIfIWantTheTicketBack,
        WhyAmIAlwaysLate,
        ;

        /** The article's id in the help center. */
        val articleId: String
            get() = name
    }
}
