/*
 * Base service that, when created, gets a lazily built component and injects the
 * TicketFromLinkDownloadService through it before calling the platform's onCreate.
 */
package app.feature.tickets;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import com.dallaza.android.feature.tickets.data.api.TicketFromLinkDownloadService;

/**
 * Base of TicketFromLinkDownloadService that injects it when it is created.
 */
public abstract class TicketDownloadServiceBase extends Service implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager across threads.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists; the inner one stops concurrent
        // callers from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Injecting before super.onCreate puts dependencies in place first; the flag stops a
        // repeated onCreate from injecting again.
        if (!injected) {
            injected = true;
            ((TicketDownloadInjector) generatedComponent()).inject((TicketFromLinkDownloadService) this);
        }
        super.onCreate();
    }
}
