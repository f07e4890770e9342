/*
 * A no-argument action: case 0 increments an integer state by one, and any other caseIndex calls
 * the target as an a_2.
 */
package sell.ticket.viewer;

import L0.n0_2;

import Wu.D_2;

import lv.a_2;

public final class CounterAction implements a_2 {
    public final int caseIndex;
    public final Object target;

    public CounterAction(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                n0_2 state = (n0_2) this.target;
                // The value is read as a Number and written back as an Integer one higher, so 4
                // becomes 5 and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                state.setValue(Integer.valueOf(((Number) state.getValue()).intValue() + 1));
                return D_2.a;
            default:
                ((a_2) this.target).invoke();
                return D_2.a;
        }
    }
}
