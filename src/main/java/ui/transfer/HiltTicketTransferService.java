package ui.transfer;

import android.app.Service;

import com.dallaza.android.feature.tickets.ticket_transfer.TicketTransferService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltTicketTransferService
        extends Service
        implements GeneratedComponentManager {
    // Lazily initialized, using double-checked locking pattern to ensure thread safety.
    public volatile ServiceComponentManager generatedComponentManager;

    // Lock used to avoid race condition when lazily initializing the component manager.
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Gets the component managed by this Hilt Service.
     */
    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ServiceComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            ((TicketTransferServiceInjector) generatedComponent()).inject((TicketTransferService) this);
        }
        super.onCreate();
    }
}
