/*
 * Stores every argument of NewEventBottomSheet and calls it again on each invoke. The first invoke
 * argument is cast to L0.h_2 and passed as the composer, changed is passed with its lowest bit
 * set, and defaults is passed unchanged as the last argument.
 */
package newevent.ui;

import L0.L0_2;

import kotlin.jvm.functions.Function1;

public final class ButtonScreenLambda implements lv.o_2 {
    public final androidx.compose.ui.d_2 modifier;
    public final NewEventUiState uiState;
    public final NewEventByUrlViewModel byUrlViewModel;
    public final Function1 onTextChanged;
    public final Function1 onVenueSelected;
    public final Function1 onDateSelected;
    public final Function1 onEventSelected;
    public final lv.a_2 onDismiss;
    public final lv.a_2 onSubmit;
    /**
     * Only ever combined with 1 before it is passed on; it is never passed raw.
     */
    public final int changed;
    /**
     * Passed through exactly as given, after the flags argument.
     */
    public final int defaults;

    public ButtonScreenLambda(androidx.compose.ui.d_2 modifier, NewEventUiState newEventUiState, NewEventByUrlViewModel newEventByUrlViewModel, Function1 onTextChanged, Function1 onVenueSelected, Function1 onDateSelected, Function1 onEventSelected, lv.a_2 onDismiss, lv.a_2 onSubmit, int changed, int defaults) {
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
        L0.h_2 composer = (L0.h_2) twoTypes;
        ((Integer) onChangeUnstableEvent).intValue();
        // Example: changed = 4 becomes 4 | 1 = 5; changed = 1 stays 1, because the bit is already
        // set.
        int flags = L0_2.a(this.changed | 1);
        // The argument order must match NewEventBottomSheet's parameters: modifier, state, view
        // model, the four Function1 callbacks, the two lv.a_2 actions, then composer, flags and
        // defaults.
        NewEventScreenKt.NewEventBottomSheet(this.modifier, this.uiState, this.byUrlViewModel, this.onTextChanged, this.onVenueSelected, this.onDateSelected, this.onEventSelected, this.onDismiss, this.onSubmit, composer, flags, this.defaults);
        return Wu.D_2.a;
    }
}
