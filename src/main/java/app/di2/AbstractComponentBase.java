/*
 * Abstract, memberless supertype that collects activity-level injector interfaces together with
 * Gt.a_2.a_3, Gt.d_2, Ht.e_2.a_2 and Kt.a_2. It adds no behaviour, and a concrete subclass must
 * implement whatever abstract methods those interfaces declare.
 */
package app.di2;

/**
 * Kt.a_2 is also implemented by the fragment-level base and ServiceInjector in this package, so
 * code typed against Kt.a_2 can accept an instance of any of them. Each interface added here
 * obliges every concrete subclass to implement it, and dropping one breaks any cast to that type.
 */
public abstract class AbstractComponentBase implements app.approot.AppRootInjector, sharelink.ShareInjector,
        app.hilt.account.AccountActivityInjector, account.following.UserFollowingInjector, autobuy.AutoBuyListInjector,
        app.browseevents.BrowseEventsInjector, calendar.EventCalendarInjector, feature.categorizeimport.di.CategorizeImportedTicketInjector,
        app.checkout.organiser.CheckoutActivityInjector, app.checkout.ui.CheckoutInjector, launcher.LauncherInjector,
        beldavo.DorsaVelInjectable, communication.di.CommunicationActivityInjector, contact.ContactInjector,
        elratix.ConversationsActivityInjector, norvenia.NorveNiaActivityInjector,
        app.editlisting.ListingInjector, app.feature.entitypage.EntityPagesInjector, event.di.EventActivityInjector,
        app.event.organiser.TeltaRiaInjector, app.help2.HelpActivityInjector, app.jalvavel.CalteFenInjector,
        listing.ListingActivityInjector, activities.ActivityInjector, newevent.NewEventInjector,
        app.onboarding.OnboardingInjector, app.injection3.PayoutsActivityInjector, app.hilt.search.SearchActivityInjector,
        app.sell.callbacks.DorsaVelActivityInjector, app.sell.onboarding.SellOnboardingInjector, pastsale.SalePastActivityInjector,
        app.events.ShareActivityComponent, app.preview.AcceptSharedTicketInjector, removeaccount.RemoveAccountInjector,
        spotify.SpotifyInjector, terms.TermsAndPrivacyInjector, app.activity.ThemingActivityComponent,
        transfer.TransferActivityInjector, baseactivity.BaseActivityInjector, app.tickets.internal.NewTicketsActivityInjector,
        accountremove.AccountRemoveScreenInjector, payoutsettings.PayoutSettingsActivityInjector,
        app.sell.payout.MisaDexDetailsActivityInjector, currency.CurrencyInjector,
        app.galsavik.GalsaVikActivityInjector, app.userdetails.verification.AccountVerificationInjector,
        userdetails.verification.country.CountryVerificationInjector, emailverification.EmailVerificationInjector,
        app.kyc2.KycInjector, app.injection.PhoneVerificationInjector, userreport.GeneratedComponent,
        quarenor.AboutActivityInjector, rafflescreen.RaffleInjector, notificationcenter.NotificationInjector,
        social2.SocialActivityInjector, social2.SocialSheetInjector, Gt.a_2.a_3, Gt.d_2, Ht.e_2.a_2, Kt.a_2 {
}
