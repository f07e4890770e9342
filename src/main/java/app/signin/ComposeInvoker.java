/*
 * Stateless callback that draws SignInComposables.showDevelopmentOnlyLabel with the composer from
 * its first argument and flags L0_2.a(1).
 */
package app.signin;

import L0.L0_2;

public final class ComposeInvoker implements lv.o_2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        L0.h_2 composer = (L0.h_2) p1;

        SignInComposables.showDevelopmentOnlyLabel(
                composer,
                L0_2.a(1)
        );

        return Wu.D_2.a;
    }
}
