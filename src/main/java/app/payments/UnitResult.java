/*
 * Does nothing when invoked except return Wu.D_2.a.
 */
package app.payments;

public final class UnitResult implements lv.a_2 {
    @Override
    public final Object invoke() {
        return Wu.D_2.a;
    }
}
