package app.newevent.ui;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.analytics.events.EventCreationService;
import app.dorsavel.tickettype.SelectEventTypeScreen;
import app.dorsavel.tickettype.SelectTicketTypeViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

/**
 * One class serves two screens. The constructor used fixes mode, and the fields hold different
 * types in each mode.
 */
public final class ComposableAdapter implements Function2 {
    public final Object callback;
    public final int mode;
    public final Function1 content;
    public final Function0 onAction;
    public final Object target;

    public ComposableAdapter(EventCreationService addEventContent, EventCreationService.AddEventStep addEventStep, Function1 function1, Function0 function0, int i) {
        this.mode = 0;
        this.target = addEventContent;
        this.callback = addEventStep;
        this.content = function1;
        this.onAction = function0;
    }

    public ComposableAdapter(SelectTicketTypeViewModel selectTicketTypeViewModel, Function0 function0, Function1 function1, Function0 function02, int i) {
        this.mode = 1;
        this.target = selectTicketTypeViewModel;
        this.onAction = function0;
        this.content = function1;
        // In this mode callback holds an Function0, not an AddEventStep.
        this.callback = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // mode tells which constructor built this instance
        switch (this.mode) {
            case 0:
                ((EventCreationService) this.target).AddEventContent((EventCreationService.AddEventStep) this.callback, this.content, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Any mode other than 0 lands here, so target must be a SelectTicketTypeViewModel or
            // the cast throws.
            default:
                // The argument order differs from mode 0: onAction comes before content here.
                SelectEventTypeScreen.content((SelectTicketTypeViewModel) this.target, this.onAction, this.content, (Function0) this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
