package newevent.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

/**
 * Unlike the other screen lambdas, this one carries changed and defaults, so NewEventBottomSheet
 * receives the caller's values instead of constants.
 */
public final class ButtonScreenLambda implements Function2 {
    public final Modifier modifier;
    public final NewEventUiState uiState;
    public final NewEventByUrlViewModel byUrlViewModel;
    public final Function1 onTextChanged;
    public final Function1 onVenueSelected;
    public final Function1 onDateSelected;
    public final Function1 onEventSelected;
    public final Function0 onDismiss;
    public final Function0 onSubmit;
    public final int changed;
    public final int defaults;

    public ButtonScreenLambda(Modifier modifier, NewEventUiState newEventUiState, NewEventByUrlViewModel newEventByUrlViewModel, Function1 onTextChanged, Function1 onVenueSelected, Function1 onDateSelected, Function1 onEventSelected, Function0 onDismiss, Function0 onSubmit, int changed, int defaults) {
        this.modifier = modifier;
        this.uiState = newEventUiState;
        this.byUrlViewModel = newEventByUrlViewModel;
        this.onTextChanged = onTextChanged;
        this.onVenueSelected = onVenueSelected;
        this.onDateSelected = onDateSelected;
        this.onEventSelected = onEventSelected;
        this.onDismiss = onDismiss;
        this.onSubmit = onSubmit;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object twoTypes, Object onChangeUnstableEvent) {
        Composer composer = (Composer) twoTypes;
        ((Integer) onChangeUnstableEvent).intValue();
        // Bit 0 is forced on in changed before the flags are derived: changed 6 becomes 7, and 7
        // stays 7. defaults is passed through as is.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        NewEventScreenKt.NewEventBottomSheet(this.modifier, this.uiState, this.byUrlViewModel, this.onTextChanged, this.onVenueSelected, this.onDateSelected, this.onEventSelected, this.onDismiss, this.onSubmit, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
