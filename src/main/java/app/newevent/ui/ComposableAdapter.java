/*
 * Adapts one of two screen-content calls to the two-argument o_2 shape. The first constructor sets
 * mode 0, and invoke then renders AddEventContent for a stored step. The second sets mode 1, and
 * invoke then renders SelectEventTypeScreen for a ticket-type view model. The same fields serve
 * both modes, so what each one holds at runtime depends on mode.
 */
package app.newevent.ui;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import app.analytics.events.EventCreationService;
import app.dorsavel.tickettype.SelectEventTypeScreen;
import app.dorsavel.tickettype.SelectTicketTypeViewModel;

import kotlin.jvm.functions.Function1;

import lv.o_2;

public final class ComposableAdapter implements o_2 {
    /**
     * Holds the AddEventStep in mode 0 but a second lv.a_2 callback in mode 1, and invoke casts it
     * according to mode.
     */
    public final Object callback;
    public final int mode;
    public final Function1 content;
    public final lv.a_2 onAction;
    public final Object target;

    public ComposableAdapter(AddEventContent addEventContent, EventCreationService.AddEventStep addEventStep, Function1 function1, lv.a_2 function0, int i) {
        this.mode = 0;
        this.target = addEventContent;
        this.callback = addEventStep;
        this.content = function1;
        this.onAction = function0;
    }

    public ComposableAdapter(SelectTicketTypeViewModel selectTicketTypeViewModel, lv.a_2 function0, Function1 function1, lv.a_2 function02, int i) {
        this.mode = 1;
        this.target = selectTicketTypeViewModel;
        this.onAction = function0;
        this.content = function1;
        this.callback = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // mode tells which constructor built this instance
        switch (this.mode) {
            case 0:
                ((AddEventContent) this.target).AddEventContent((EventCreationService.AddEventStep) this.callback, this.content, this.onAction, (h_2) obj, L0_2.a(1));
                return D_2.a;
            // Any mode other than 0 lands here, so the casts in this branch must match what the
            // second constructor stored.
            default:
                SelectEventTypeScreen.content((SelectTicketTypeViewModel) this.target, this.onAction, this.content, (lv.a_2) this.callback, (h_2) obj, L0_2.a(1));
                return D_2.a;
        }
    }
}
