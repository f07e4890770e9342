/*
 * Abstract class with no members of its own that gathers a long list of fragment-level injector
 * and entry-point interfaces, plus Gt.a_2.b_2 and Kt.a_2, into one supertype. It only declares
 * supertypes, so it does nothing at run time. Any abstract method these interfaces declare must be
 * implemented by a concrete subclass before an instance can exist.
 */
package app.di2;

/**
 * Being abstract, this class cannot be instantiated directly. An instance of a concrete subclass
 * can be passed to any consumer that expects one of these interfaces, so one object satisfies
 * every listed type. Adding an interface here forces every concrete subclass to supply its
 * methods, and removing one breaks any caller that casts to it. Kt.a_2 is also implemented by the
 * activity-level base and ServiceInjector in this package.
 */
public abstract class AbstractAppComponent implements accountmenu.AccountMenuFragmentInjector,
        profile.ProfileFragmentInjector, app.hilt.fragment.HiltFragmentInjector, checkoutpage.CheckoutPageFragmentInjector,
        checkoutresult.CheckoutResultFragmentInjector, helpcenter.HelpInjector, support.SupportSheetInjector,
        conversations.ElraTixInjector, app.conversation.messages.ConversationFragmentCallback,
        talritro.QuaraTecInjector, conversationlist.ConversationsInjector,
        app.conversations.reply.SendMessageFragmentInjector, thread.ThreadInjector, snooze.SnoozeInjector,
        startconversation.StartConversationInjector, app.eventrouter.EventFragmentInjector, app.eventinfo.EventInfoInjector,
        app.eventtype2.EventTypeFragmentInjector, app.help2.HelpFragmentInjector, listing.ListingComposeFragmentInjector,
        sellentry.SellEntryPointInjector, app.sell.callbacks.DorsaVelFragmentInjector,
        feature.sell.additionalinfo.AdditionalInfoFragmentInjector, selldraft.SellDraftActivityInjector,
        selldraft.SellDraftFragmentInjector, app.sell.confirmation.SheetInjector, app.dialog3.DraftErrorDialogInjector,
        app.dialog3.DialogInjector, app.dialog3.ResetDraftDialogInjector, app.dialog3.ResetDraftOrKeepInjector,
        draftdialogs.DraftDialogFragmentInjector, actionableerror.ActionableErrorInjector,
        app.sell.flow4.SelectEventInjector, selling.SelectTicketTypeInjector,
        app.feature.upload.FileUploadVariantComponent, app.listing.ListingPublishedFragmentInjector,
        originalprice.OriginalPriceFragmentInjector, app.sellingprice.SellingPriceFragmentInjector,
        app.sell.navigation.SharedFileFragmentInjector, app.sell.ticketdetection.TicketDetectionInjector,
        sell.ticket.navigation.DraftTicketsInjector, forwardemail.ForwardEmailInjector,
        app.sell.flow.TicketIssuanceInjector, ticketupload.TicketUploadFragmentInjector, app.sell.flow2.DorsaVelRouter,
        app.hilt.sell.EmailInstructionsFragmentInjector, app.upload2.FragmentInjectorEntryPoint,
        upload.UploadFragmentInjector, transferfirst.TransferFirstInjector,
        draftupload.DraftUploadFragmentInjector, app.sell.ui.TicketsForSaleInjector, pastsale.PastSaleInjector,
        app.preview.ShareTicketFragmentInjector, terms.TermsFragmentInjector,
        payoutsettings.PayoutSettingsFragmentInjector, app.sell.payout.AddPayoutMethodFragmentInjector,
        app.sell.payout.MisaDexDetailsFragmentInjector, app.ui.kycflow.KycFieldsInjector, verification.OneSideDocumentInjector,
        verification.TwoSidesDocumentInjector, app.kyc.documenttype.DocumentTypeSelectionInjector,
        app.ui.kyc.KycOverviewInjector, app.identity.verification.StripeFragmentInjector,
        verificationflow.VerificationFragmentInjector, optionspicker.OptionsPickerFragmentInjector, Gt.a_2.b_2,
        Kt.a_2 {
}
