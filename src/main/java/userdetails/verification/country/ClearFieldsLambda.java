/*
 * Resets the country search with an empty query and then empties the stored text state. It does
 * not touch focus or call any further callback.
 */
package userdetails.verification.country;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFieldsLambda implements Function0<Unit> {
    public final MutableState $inputField;
    public final CountryViewModel $viewModel;

    public ClearFieldsLambda(CountryViewModel countryViewModel, MutableState mutableState) {
        this.$viewModel = countryViewModel;
        this.$inputField = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.$viewModel.searchCountry("");
        this.$inputField.setValue("");
        return Unit.INSTANCE;
    }
}
