/*
 * Injection entry point obtained by casting the component of DataExportServiceBase in onCreate.
 */
package app.hilt.service;

import com.dallaza.android.feature.account.profile.dataexport.UserDataExportDownloadService;

public interface DataExportServiceInjector {
    public void injectService(UserDataExportDownloadService service);
}
