/*
 * Returns H0_2.c().k as an A0_2 from a composable call.
 */
package app.checkout3

import androidx.compose.runtime.Composable
import j0.A0_2
import j0.H0_2

public object ViewInsetsProvider {
    @Composable
    public operator fun invoke(): A0_2 {
        return H0_2.c().k
    }
}
