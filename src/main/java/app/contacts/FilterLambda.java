/*
 * Holds a TrackingSinks, a click Function1, an a_2 action and a ContactsViewModel, and each invoke
 * passes them in that order, with the first argument cast to h_2, to
 * FindFriendsKt.FindFriendsScreen.
 */
package app.contacts;

import L0.L0_2;
import L0.h_2;

import app.tracking2.TrackingSinks;

import kotlin.jvm.functions.Function1;

import lv.a_2;
import lv.o_2;

import Wu.D_2;

public final class FilterLambda implements o_2 {
    public final ContactsViewModel config;
    public final TrackingSinks source;
    public final Function1 onClick;
    public final a_2 onAction;

    /**
     * The parameter order differs from the order used on invoke, and config takes the last object
     * parameter.
     */
    public FilterLambda(TrackingSinks trackingSinks, Function1 function1, a_2 function0, ContactsViewModel contactsViewModel, int i) {
        this.source = trackingSinks;
        this.onClick = function1;
        this.onAction = function0;
        this.config = contactsViewModel;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        // The second invoke argument must be a non-null Integer because it is unboxed, though its
        // value is unused; 9 is always passed to L0_2.a.
        FindFriendsKt.FindFriendsScreen(this.source, this.onClick, this.onAction, this.config, composer, L0_2.a(9));
        return D_2.a;
    }
}
