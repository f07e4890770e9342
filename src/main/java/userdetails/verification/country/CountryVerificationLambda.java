/*
 * Captures the country ViewModel and the verified and back callbacks so
 * CountryScreenKt.CountryScreen can be drawn again later. It uses the Composer given as invoke's
 * first argument.
 */
package userdetails.verification.country;

import L0.L0_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CountryVerificationLambda implements Function2 {
    public final Function0 $onBack;
    public final Function1 $onVerified;
    public final CountryViewModel $viewModel;

    public CountryVerificationLambda(CountryViewModel countryViewModel, Function1 function1, Function0 function0, int i) {
        this.$viewModel = countryViewModel;
        this.$onVerified = function1;
        this.$onBack = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        CountryViewModel countryViewModel = this.$viewModel;
        Function1 function1 = this.$onVerified;
        Function0 function0 = this.$onBack;
        // Arguments go in the order ViewModel, $onVerified, $onBack. The final argument is L0_2.a
        // applied to the fixed value 385.
        CountryScreenKt.CountryScreen(countryViewModel, function1, function0, composer, L0_2.a(385));
        return Unit.INSTANCE;
    }
}
