/*
 * Captures the arguments of one SearchScreensKt.hostSearchFlow call: an ID, an int, an
 * ImportViewState, an lv.o_2, an lv.a_2 and a Logger2. Invoke replays them in that order with the
 * composer it receives and flags from $$changed.
 */
package app.search;

import L0.L0_2;

import Wu.D_2;

import com.dallaza.android.core.model.id.ID;

import importing.ImportViewState;

import app.logging.Logger2;

public final class ListComposable implements lv.o_2 {
    public final int $$changed;
    public final int $count;
    public final ImportViewState $onConfirm;
    public final lv.o_2 $params;
    public final lv.a_2 $state;
    public final Logger2 $logger;
    public final ID $value;

    public ListComposable(ID id, int i10, ImportViewState importViewState, lv.o_2 function2, lv.a_2 function0, Logger2 logger2, int i11) {
        this.$value = id;
        this.$count = i10;
        this.$onConfirm = importViewState;
        this.$params = function2;
        this.$state = function0;
        this.$logger = logger2;
        this.$$changed = i11;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object obj2) {
        L0.h_2 composer = (L0.h_2) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit turns a stored 0 into 1 before L0_2.a. The intValue() call above
        // throws for a null second argument.
        int iUpdateChangedFlags = L0_2.a(this.$$changed | 1);
        SearchScreensKt.hostSearchFlow(this.$value, this.$count, this.$onConfirm, this.$params, this.$state, this.$logger, composer, iUpdateChangedFlags);
        return D_2.a;
    }
}
