/*
 * Zero-argument action whose behaviour depends on kind. Kind 0 finishes the activity as a
 * ListingManagementActivity. Any other kind launches DismissAfterSuccess in the sender popup view
 * model's scope, using that view model's IO dispatcher.
 */
package app.editlisting;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelKt;

import app.sender.popup.DismissAfterSuccess;
import app.sender.popup.SenderPopupViewModel;

import com.dallaza.android.feature.edit_listing.ListingManagementActivity;
import com.dallaza.feature.social.SocialSenderBottomSheetActivity;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

public final class ActivityActionRunnable implements kotlin.jvm.functions.Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityActionRunnable(ComponentActivity componentActivity, int i) {
        this.kind = i;
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ComponentActivity componentActivity = this.activity;
        // Each branch casts the activity to the type its kind expects, so a mismatched pair throws
        // ClassCastException when invoked.
        switch (i) {
            case 0:
                ((ListingManagementActivity) componentActivity).finish();
                return Unit.INSTANCE;
            default:
                SenderPopupViewModel viewModel = ((SocialSenderBottomSheetActivity) componentActivity).getViewModel();
                // The coroutine belongs to the view model's scope, so it is cancelled when that
                // view model is cleared, not when this action returns.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.getIo(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DismissAfterSuccess(viewModel, null));
                return Unit.INSTANCE;
        }
    }
}
