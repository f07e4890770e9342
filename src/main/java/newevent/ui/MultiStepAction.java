/*
 * Runs one of three actions chosen by kind, on a target whose type depends on that kind. Kind 0
 * clears an n0_2 holder to an empty string. Kind 1 hands a GooglePayLauncherActivity to
 * xg.a_2.a_3.a and returns that call's result. Any other kind starts loading a
 * DocumentUploadViewModel's model and registers the subscription in its disposables.
 */
package newevent.ui;

import L0.n0_2;

import app.core.ResultViewModel;

import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity;

import verification.DocumentUploadViewModel;

public final class MultiStepAction implements lv.a_2 {
    /**
     * Selects the branch in invoke. It must agree with the runtime type of target, or the cast in
     * that branch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public MultiStepAction(Object onChangeUnstableEvent, int i) {
        this.kind = i;
        this.target = onChangeUnstableEvent;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object onChangeUnstableEvent = this.target;
        switch (i) {
            // Only this branch and the default return D_2.a; kind 1 returns whatever the launcher
            // call returns.
            case 0:
                ((n0_2) onChangeUnstableEvent).setValue("");
                return Wu.D_2.a;
            case 1:
                GooglePayLauncherActivity googlePayLauncherActivity = (GooglePayLauncherActivity) onChangeUnstableEvent;
                int stableFlag = GooglePayLauncherActivity.e;
                return xg.a_2.a_3.a(googlePayLauncherActivity);
            // Any kind other than 0 or 1, including negative values, lands here.
            default:
                DocumentUploadViewModel documentUploadViewModel = (DocumentUploadViewModel) onChangeUnstableEvent;
                // Load on the io scheduler, deliver on the main thread, and keep the subscription with the view model.
                documentUploadViewModel.disposables.b(documentUploadViewModel.subscribe(ResultViewModel.toFlow(documentUploadViewModel, documentUploadViewModel.model.load()).e(Tu.a_2.c).c(yu.a_2.a()), new MultiStepCallback(documentUploadViewModel, 2)));
                return Wu.D_2.a;
        }
    }
}
