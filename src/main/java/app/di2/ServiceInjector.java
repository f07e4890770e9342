/*
 * Fills the injected fields of five Android service types from one AppComponent, with each method
 * writing a fixed set of fields. The download services get new client objects built on the
 * AppComponent IO dispatcher provider and applicationModule.a, plus a notification manager and an
 * intent-factory object from the AppComponent. The ID and transfer services get their logger from
 * loggerProvider. Objects built with new are created on each call, while provider reads return
 * whatever the AppComponent supplies.
 */
package app.di2;

import app.hilt.service.DataExportServiceInjector;
import app.feature.actions.ExportDownloadConfig;
import app.feature.notification.FirebaseMessageReceiverComponent;
import app.feature.notification.IDServiceComponent;
import app.feature.tickets.TicketDownloadInjector;
import app.http.redirect.HttpClientProvider;
import app.http.redirect.TicketFileClient;
import ui.transfer.TicketTransferServiceInjector;

import com.dallaza.android.feature.account.profile.dataexport.UserDataExportDownloadService;
import com.dallaza.android.feature.notification.FirebaseMessageReceiver;
import com.dallaza.android.feature.notification.IDService;
import com.dallaza.android.feature.tickets.data.api.TicketFromLinkDownloadService;
import com.dallaza.android.feature.tickets.ticket_transfer.TicketTransferService;

/**
 * Also implements Kt.a_2, which both abstract component bases in this package share.
 */
public final class ServiceInjector implements DataExportServiceInjector, FirebaseMessageReceiverComponent, IDServiceComponent, TicketDownloadInjector, TicketTransferServiceInjector, Kt.a_2 {
    public final AppComponent app;

    public ServiceInjector(AppComponent appComponent) {
        this.app = appComponent;
    }

    @Override
    public final void inject(TicketFromLinkDownloadService ticketFromLinkDownloadService) {
        AppComponent appComponent = this.app;
        // The TicketFileClient receives the IO dispatcher, applicationModule.a and an analytics
        // builder. The appRootIntentFactory field is filled from createAnalyticsHelper().
        ticketFromLinkDownloadService.downloadTicketFromLink = new TicketFileClient((cx.z_2) appComponent.ioDispatcherProvider.get(), appComponent.applicationModule.a, appComponent.createAnalyticsBuilder());
        ticketFromLinkDownloadService.notificationManager = appComponent.getNotificationManager();
        ticketFromLinkDownloadService.appRootIntentFactory = appComponent.createAnalyticsHelper();
    }

    @Override
    public final void injectService(UserDataExportDownloadService userDataExportDownloadService) {
        AppComponent appComponent = this.app;
        // Follows the ticket-download pattern, but ExportDownloadConfig takes only the dispatcher
        // and applicationModule.a.
        userDataExportDownloadService.downloadUserData = new ExportDownloadConfig((cx.z_2) appComponent.ioDispatcherProvider.get(), appComponent.applicationModule.a);
        userDataExportDownloadService.notificationManager = appComponent.getNotificationManager();
        userDataExportDownloadService.appRootIntentFactory = appComponent.createAnalyticsHelper();
    }

    @Override
    public final void injectFirebaseMessageReceiver(FirebaseMessageReceiver firebaseMessageReceiver) {
        firebaseMessageReceiver.notificationHandler = this.app.createNotificationHandler();
    }

    @Override
    public final void injectIdService(IDService iDService) {
        AppComponent appComponent = this.app;
        iDService.pushService = appComponent.getDeviceManager();
        // loggerProvider supplies both this logger and the TicketTransferService helper.
        iDService.logger = appComponent.loggerProvider.get();
    }

    @Override
    public final void inject(TicketTransferService ticketTransferService) {
        AppComponent appComponent = this.app;
        // The transfer use case is a new HttpClientProvider built only on the IO dispatcher.
        ticketTransferService.useCase = new HttpClientProvider((cx.z_2) appComponent.ioDispatcherProvider.get());
        ticketTransferService.helper = appComponent.loggerProvider.get();
    }
}
