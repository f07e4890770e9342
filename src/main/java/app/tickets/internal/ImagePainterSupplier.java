/*
 * Runs one of five no-argument actions, chosen by variant. 0 calls runIfInactive on a
 * GuardedCallback. 1 returns an AsyncImagePainter's current ImageState. 3 calls onContinue on the
 * OnboardingActivity's view model. Variant 2 and any other value start a coroutine in a view
 * model's scope and return Unit at once, without waiting for it.
 */
package app.tickets.internal;

import androidx.lifecycle.ViewModelKt;

import coil.compose.AsyncImagePainter;

import com.dallaza.android.feature.onboarding.OnboardingActivity;

import coroutines.BuildersKt;

import eventcalendar.DismissConsentCoroutine;
import eventcalendar.EventCalendarViewModel;

import imageloading.ImageState;

import profile.bio.BioLoad;
import profile.bio.BioViewModel;

public final class ImagePainterSupplier implements tasks.Function0 {
    // Selects which of the bundled actions invoke() runs.
    public final int variant;
    public final Object target;

    public ImagePainterSupplier(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((GuardedCallback) this.target).runIfInactive();
                return common.Unit.INSTANCE;
            case 1:
                // Reads the current value of the painter's t holder and casts it to ImageState;
                // nothing is loaded here.
                return (ImageState) ((AsyncImagePainter) this.target).t.getValue();
            case 2:
                EventCalendarViewModel eventCalendarViewModel = (EventCalendarViewModel) this.target;
                // Starts DismissConsentCoroutine in the view model's scope on the consent
                // repository's dispatcher, so the work is cancelled when the view model is
                // cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(eventCalendarViewModel), eventCalendarViewModel.consentRepository.dispatcher, null, new DismissConsentCoroutine(eventCalendarViewModel, null), 2);
                return common.Unit.INSTANCE;
            case 3:
                OnboardingActivity.getViewModel((OnboardingActivity) this.target).onContinue();
                return common.Unit.INSTANCE;
            default:
                BioViewModel bioViewModel = (BioViewModel) this.target;
                // Same pattern as variant 2, but starts BioLoad on the dispatcher of the
                // active-account use case.
                BuildersKt.launch(ViewModelKt.getViewModelScope(bioViewModel), bioViewModel.getActiveAccountUseCase.dispatcher, null, new BioLoad(bioViewModel, null), 2);
                return common.Unit.INSTANCE;
        }
    }
}
