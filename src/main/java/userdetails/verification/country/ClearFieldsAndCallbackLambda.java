/*
 * Clears the country search: it drops focus, resets the search to an empty query and empties the
 * stored text state. It then runs the callback $body last, so the callback sees cleared fields.
 */
package userdetails.verification.country;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFieldsAndCallbackLambda implements Function0<Unit> {
    public final Function0 $body;
    public final MutableState $contentPadding;
    public final FocusManager $verificationState;
    public final CountryViewModel $viewModel;

    /**
     * Constructor arguments arrive in a different order than the fields: the MutableState comes
     * first and the CountryViewModel comes last.
     */
    public ClearFieldsAndCallbackLambda(MutableState mutableState, FocusManager verificationState, Function0 function0, CountryViewModel countryViewModel) {
        this.$verificationState = verificationState;
        this.$viewModel = countryViewModel;
        this.$contentPadding = mutableState;
        this.$body = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.$verificationState.clearFocus(false);
        this.$viewModel.searchCountry("");
        this.$contentPadding.setValue("");
        this.$body.invoke();
        return Unit.INSTANCE;
    }
}
