/*
 * Follows the same flow as NavigateAction, with a CommunicationLauncher as the intent source:
 * invoke passes false for the showBottomSheet state through setFlag, then starts the launcher's
 * intent from the stored context.
 */
package home.compose;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import communication2.CommunicationLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateWithLinkAction implements Function0 {
    public final Context context;
    public final MutableState showBottomSheet;
    public final CommunicationLauncher launcher;

    public NavigateWithLinkAction(Context context, CommunicationLauncher launcher, MutableState showBottomSheet) {
        this.context = context;
        this.launcher = launcher;
        this.showBottomSheet = showBottomSheet;
    }

    @Override
    public final Object invoke() {
        HomeScreenKt.setFlag(showBottomSheet, false);
        // createIntent takes no arguments, so the launcher alone decides the target; this object
        // supplies only the context that starts it.
        Intent intent = launcher.createIntent();
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
