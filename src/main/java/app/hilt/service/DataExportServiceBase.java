/*
 * Adds Hilt field injection to a Service: generatedComponent() lazily creates one
 * ServiceComponentManager under componentLock, and onCreate casts its component to
 * DataExportServiceInjector to inject this instance as UserDataExportDownloadService.
 */
package app.hilt.service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.app.Service;

import com.dallaza.android.feature.account.profile.dataexport.UserDataExportDownloadService;

public abstract class DataExportServiceBase
extends Service
implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile ServiceComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DataExportServiceBase() {
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Injection runs before super.onCreate() and only once, guarded by injected; a subclass that
     * is not UserDataExportDownloadService makes the cast throw ClassCastException.
     */
    @Override
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ((DataExportServiceInjector)this.generatedComponent()).injectService((UserDataExportDownloadService)((Object)this));
        }
        super.onCreate();
    }
}
