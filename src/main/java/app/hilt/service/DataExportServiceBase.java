package app.hilt.service;

import android.app.Service;

import com.dallaza.android.feature.account.profile.dataexport.UserDataExportDownloadService;

public abstract class DataExportServiceBase
extends Service
implements Kt.b_2 {
    public volatile Ht.g_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public DataExportServiceBase() {
    }

    @Override
    public final Object e() {
        // Double-checked creation: the volatile field makes the unlocked read see a fully built
        // manager, and the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new Ht.g_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final void onCreate() {
        // Injection runs at most once per instance and before super.onCreate. Any subclass other
        // than UserDataExportDownloadService fails the cast.
        if (!this.injected) {
            this.injected = true;
            ((DataExportServiceInjector)this.e()).injectService((UserDataExportDownloadService)((Object)this));
        }
        super.onCreate();
    }
}
