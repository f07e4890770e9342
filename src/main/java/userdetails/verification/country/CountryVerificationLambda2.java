/*
 * Captures the country ViewModel and a done callback so CountryScreenKt2.CountryScreen can be
 * redrawn later. It uses the Composer from invoke's first argument and L0_2.a applied to the fixed
 * value 1.
 */
package userdetails.verification.country;

import L0.L0_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CountryVerificationLambda2 implements Function2 {
    public final Function0 $onDone;
    public final CountryViewModel $viewModel;

    public CountryVerificationLambda2(CountryViewModel countryViewModel, Function0 function0, int i) {
        this.$viewModel = countryViewModel;
        this.$onDone = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        CountryScreenKt2.CountryScreen(this.$viewModel, this.$onDone, composer, L0_2.a(1));
        return Unit.INSTANCE;
    }
}
