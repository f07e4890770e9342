/*
 * Supplies a new o1_2.f("") result on every invoke and keeps no state.
 */
package newevent.ui;

import L0.o1_2;

public final class DefaultTextAction implements lv.a_2 {
    @Override
    public final Object invoke() {
        return o1_2.f("");
    }
}
