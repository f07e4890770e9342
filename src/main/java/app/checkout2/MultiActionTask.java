/*
 * No-argument action with four behaviors chosen by kind. It can invoke an optional action, build a
 * gf.b_2 from a launcher object, post the front document side to an upload view model, or post an
 * identity event on the KYC overview view model.
 */
package app.checkout2;

import app.kyc2.DocumentSide;

import app.support.EventLiveData;

import app.ui.kyc.KycOverviewViewModel;

import verification.DocumentUploadViewModel;

public final class MultiActionTask implements lv.a_2 {
    public final int kind;
    public final Object target;

    public MultiActionTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // lv.a_2
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                lv.a_2 action = (lv.a_2) this.target;
                // A null action is allowed here and is simply skipped.
                if (action != null) {
                    action.invoke();
                }
                return Wu.D_2.a;
            case 1:
                com.stripe.android.googlepaylauncher.b_2 launcherData = (com.stripe.android.googlepaylauncher.b_2) this.target;
                // Calls launcherData.e.a with launcherData.a and wraps the result in a new gf.b_2,
                // which is returned.
                return new gf.b_2(launcherData.e.a(launcherData.a));
            case 2:
                ((DocumentUploadViewModel) this.target).documentTypeState.postEvent(DocumentSide.Front);
                return Wu.D_2.a;
            default:
                // Any kind above 2 lands here.
                KycOverviewViewModel kycOverviewViewModel = (KycOverviewViewModel) this.target;
                EventLiveData<Wu.D_2> eventLiveData = kycOverviewViewModel.showIdentityEvent;
                Wu.D_2 unit = Wu.D_2.a;
                eventLiveData.postEvent(unit);
                return unit;
        }
    }
}
