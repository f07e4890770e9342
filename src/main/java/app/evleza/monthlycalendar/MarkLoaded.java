/*
 * A no-argument action that sets the held state to Boolean.TRUE on each call, whatever its
 * previous value.
 */
package app.evleza.monthlycalendar;

import L0.n0_2;

import Wu.D_2;

import lv.a_2;

public final class MarkLoaded implements a_2 {
    public final n0_2 loading;

    public MarkLoaded(n0_2 mutableState) {
        this.loading = mutableState;
    }

    @Override
    public final Object invoke() {
        this.loading.setValue(Boolean.TRUE);
        return D_2.a;
    }
}
