/*
 * Performs the same launch as ImportIntentAction for the captured import state and then clears the
 * loading flag. The file and its id must both be non-null before an Intent is built from
 * userSession.j() and the id and passed to launcher.a.
 */
package app.importfile;

import L0.MutableState;

import Wu.Unit;

import android.content.Intent;

import camera.ServiceBase;

import com.dallaza.android.core.model.id.ID;

import g.k_2;

import p0.f0_2;

import tickets.sync.ImportedFile2;

import lv.Function0;

public final class ImportLaunchAction implements Function0 {
    public final ImportedFileViewModel.UiState importState;
    public final MutableState loadingState;
    public final k_2 launcher;
    public final ServiceBase intentFactory;
    public final f0_2 userSession;

    public ImportLaunchAction(ImportedFileViewModel.UiState importState, MutableState loadingState, k_2 launcher, ServiceBase intentFactory, f0_2 userSession) {
        this.importState = importState;
        this.loadingState = loadingState;
        this.launcher = launcher;
        this.intentFactory = intentFactory;
        this.userSession = userSession;
    }

    @Override
    public final Object invoke() {
        ImportedFile2 file = importState.file;
        if (file != null) {
            ID fileId = file.id;
            if (fileId != null) {
                int userId = userSession.j();
                Intent intent = intentFactory.createIntent(userId, fileId);
                launcher.a(intent, null);
            }
        }
        // The loading state is set to false on every path, so a missing file or id still clears it
        // even though nothing was launched.
        Boolean value = false;
        loadingState.setValue(value);
        return Unit.INSTANCE;
    }
}
