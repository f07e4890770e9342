/*
 * Runs one of four unrelated actions on an untyped target, chosen by an int variant fixed at
 * construction. The actions are: start EditSellingListingPriceViewModel, finish SearchActivity,
 * reload filtered events for CityEntityViewModel, or finish RemoveAccountActivity with a result.
 * The target's runtime type must match its variant, or the cast in invoke throws
 * ClassCastException.
 */
package editlisting;

import app.city.entity.CityEntityViewModel;
import app.city.entity.ReloadFilteredEventsContinuationKt;
import com.dallaza.android.feature.search.SearchActivity;
import com.dallaza.android.feature.userdetails.account.remove.RemoveAccountActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionRunner implements Function0<Unit> {
    /**
     * Values 0, 1 and 2 select their cases. Any other value, including negative ones, falls to the
     * RemoveAccountActivity default.
     */
    public final int variant;
    public final Object target;

    public MultiActionRunner(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                ((EditSellingListingPriceViewModel) this.target).start();
                return Unit.INSTANCE;
            case 1:
                ((SearchActivity) this.target).finish();
                return Unit.INSTANCE;
            case 2:
                CityEntityViewModel cityEntityViewModel = (CityEntityViewModel) this.target;
                Object value = cityEntityViewModel.getState().getValue();
                // Only a state that is a CityEntity yields a loaded value. Any other state,
                // including null, leaves loaded null and skips the reload.
                CityEntityViewModel.CityEntityState.CityEntity loaded = value instanceof CityEntityViewModel.CityEntityState.CityEntity ? (CityEntityViewModel.CityEntityState.CityEntity) value : null;
                if (loaded != null) {
                    // The coroutine runs in the view model's scope on the analytics tracker's io
                    // context, so its lifetime is tied to that scope. It receives the snapshot
                    // taken above rather than reading the state again.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(cityEntityViewModel), cityEntityViewModel.getAnalyticsTracker().getIo(), CoroutineStart.DEFAULT, (scope, continuation) -> ReloadFilteredEventsContinuationKt.reloadFilteredEvents(cityEntityViewModel, loaded, continuation));
                }
                return Unit.INSTANCE;
            default:
                RemoveAccountActivity removeAccountActivity = (RemoveAccountActivity) this.target;
                // -1 equals Activity.RESULT_OK. The result must be set before finish so that it is
                // returned to the caller.
                removeAccountActivity.setResult(-1);
                removeAccountActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
