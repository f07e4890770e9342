/*
 * Runs one of three callbacks picked by variant. Variant 0 resumes a draft's file upload. Variant
 * 1 calls a stop callback only when the navigation controller is not navigating. Any other value
 * passes a follow request event's value to a one-argument function. Each branch returns
 * Unit.INSTANCE.
 */
package app.sell.callbacks;

import com.dallaza.android.core.model.sell.Draft;
import com.dallaza.android.feature.sell.flow.DorsaVelOverviewViewModel;
import core.Unit;
import followrequests.FollowRequestsViewModel;
import navigation.NavController;
import navigation.NavHostController;

import kotlin.jvm.functions.Function1;
import tasks.Function0;

public final class DorsaVelDraftAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object target;
    /**
     * Second captured value; like target, its expected type depends on variant.
     */
    public final Object argument;

    public DorsaVelDraftAction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((DorsaVelOverviewViewModel) this.target).resumeFileUpload((Draft) this.argument);
                return Unit.INSTANCE;
            case 1: {
                NavController navController = (NavHostController) this.target;
                Function0 onStop = (Function0) this.argument;
                // The callback is skipped while a navigation is in progress, and nothing else is
                // done in that case.
                if (!navController.isNavigating()) {
                    onStop.invoke();
                }
                return Unit.INSTANCE;
            }
            default:
                ((Function1) this.target).invoke(((FollowRequestsViewModel.Event) this.argument).value);
                return Unit.INSTANCE;
        }
    }
}
