/*
 * Repeats one of two composable calls chosen by ordinal, passing the Composer from invoke's first
 * argument and a fixed changed-flag value. Ordinal 0 renders FavoriteEventsSection from a
 * SectionsState, with the two function references cast to a one-argument and a three-argument
 * callback. Any other ordinal renders OnboardingStepTwo from a StepTwoState, with both references
 * cast to Function0.
 */
package app.compose.screen;

import kotlin.jvm.functions.Function1;

import lang.KFunction;
import lang.Unit;

import app.onboarding2.OnboardingStepTwoKt;

import runtime.Composer;
import runtime.ComposerUtils;

import sections.SectionsState;

import steps.StepTwoState;

import tasks.Function0;
import tasks.Function2;
import tasks.Function3;

public final class ScreenComposeBlockA implements Function2 {
    
    public final int ordinal;
    
    public final Object viewModel;
    
    /**
     * Stored as KFunction and cast in each branch: to Function1 for ordinal 0 and to Function0
     * otherwise. A mismatch throws ClassCastException.
     */
    public final KFunction onSelect;
    
    public final KFunction onDismiss;
    
    public ScreenComposeBlockA(Object viewModel, KFunction onSelect, KFunction onDismiss, int changed, int ordinal) {
        this.ordinal = ordinal;
        this.viewModel = viewModel;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.ordinal) {
            case 0: {
                ((Number) obj2).intValue();
                FavoriteEventsSection.render((SectionsState) this.viewModel, (Function1) this.onSelect, (Function3) this.onDismiss, (Composer) obj, ComposerUtils.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
            default: {
                ((Number) obj2).intValue();
                OnboardingStepTwoKt.OnboardingStepTwo((StepTwoState) this.viewModel, (Function0) this.onSelect, (Function0) this.onDismiss, (Composer) obj, ComposerUtils.updateChangedFlags(9));
                return Unit.INSTANCE;
            }
        }
    }
}
