package app.search;

import Wu.D_2;

/**
 * Does nothing and returns D_2.a, like the other actions.
 */
public final class NoOpAction implements lv.a_2 {
    @Override // lv.a_2
    public final Object invoke() {
        return D_2.a;
    }
}
