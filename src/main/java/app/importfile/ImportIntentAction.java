/*
 * Builds and launches an Intent for the file in a captured import state. Nothing happens unless
 * both the file and its id are present. In that case the int from userSession.j() and the file id
 * go to intentFactory.createIntent, and the resulting Intent is handed to launcher.a with a null
 * second argument.
 */
package app.importfile;

import Wu.Unit;

import android.content.Intent;

import camera.ServiceBase;

import com.dallaza.android.core.model.id.ID;

import g.k_2;

import p0.f0_2;

import tickets.sync.ImportedFile2;

import lv.Function0;

public final class ImportIntentAction implements Function0 {
    public final ImportedFileViewModel.UiState importState;
    public final k_2 launcher;
    public final ServiceBase intentFactory;
    public final f0_2 userSession;

    public ImportIntentAction(ImportedFileViewModel.UiState importState, k_2 launcher, ServiceBase intentFactory, f0_2 userSession) {
        this.importState = importState;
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
        return Unit.INSTANCE;
    }
}
