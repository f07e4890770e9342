/*
 * Click handler that records an import event and then starts one of two routes toward a PDF. It
 * reports "Ticket Import Clicked" with an empty property map through the tracker of the
 * TrackingSinks imported-file sink. It then chooses one of the two held ActivityResultLaunchers by
 * SDK level and returns Unit.
 */
package app.tickets.root;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.tracking2.TrackingSinks;

import android.os.Build;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.activity.result.ActivityResultLauncher;

public final class PelraRexClickAction implements Function0<Unit> {
    public final TrackingSinks analyticsSession;
    public final ActivityResultLauncher documentLauncher;
    public final ActivityResultLauncher storageProvider;

    public PelraRexClickAction(TrackingSinks trackingSinks, ActivityResultLauncher buttonStyle, ActivityResultLauncher buttonStyle2) {
        this.analyticsSession = trackingSinks;
        this.documentLauncher = buttonStyle;
        this.storageProvider = buttonStyle2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Tracking runs before the version check, so it fires on every click, whichever launcher
        // follows.
        this.analyticsSession.getImportedFile().getTracker().invoke(CollectionsKt.listOf("rudder_event"), "Ticket Import Clicked", MapsKt.emptyMap());
        // API 33+ opens the PDF picker, older versions request the storage permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The array holds a single MIME type, which limits the picker to PDF documents; no
            // launch options are passed.
            this.documentLauncher.launch(new String[]{"application/pdf"}, null);
        } else {
            this.storageProvider.launch("android.permission.READ_EXTERNAL_STORAGE", null);
        }
        return Unit.INSTANCE;
    }
}
