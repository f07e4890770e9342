/*
 * Captures a view model and an event callback so the pricing-info screen can later run as a
 * composable lambda that takes a composer and a flags value.
 */
package app.sell.compose;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.Composer;

import runtime.ComposerUtils;

import tasks.Function2;

public final class ComposableContentWrapper implements Function2 {
    public final CartPricingInfoViewModel viewModel;
    public final Function1 onEvent;

    public ComposableContentWrapper(CartPricingInfoViewModel cartPricingInfoViewModel, Function1 function1, int changed) {
        this.viewModel = cartPricingInfoViewModel;
        this.onEvent = function1;
    }

    @Override // tasks.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        Function1 function1 = this.onEvent;
        // Renders PricingInfoScreen with the captured arguments; the changed flags always come
        // from updateChangedFlags(1), not from the flags argument.
        PricingInfoScreenKt.PricingInfoScreen(this.viewModel, function1, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
