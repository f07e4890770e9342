/*
 * Wraps one of two click actions in a no-argument callback and picks the action by kind. Kind 0
 * sends a loaded city's country name to a one-argument callback. Any other kind sets a search
 * query on an event view model.
 */
package app.cityentity;

import app.city.entity.CityEntityViewModel;

import com.dallaza.android.feature.sell.flow.event.SelectEventViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickCallbackAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickCallbackAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // What first and second must be depends on kind. A wrong pairing fails with
        // ClassCastException when invoked, not when constructed.
        switch (this.kind) {
            case 0:
                ((Function1) this.first).invoke(((CityEntityViewModel.CityEntityState.Loaded) this.second).countryName);
                return Unit.INSTANCE;
            default:
                SelectEventViewModel viewModel = (SelectEventViewModel) this.first;
                String query = (String) this.second;
                viewModel.search.setQuery(query);
                return Unit.INSTANCE;
        }
    }
}
