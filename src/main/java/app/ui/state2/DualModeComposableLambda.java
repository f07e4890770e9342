/*
 * Stores the arguments for one of two composable calls and replays them on invoke, choosing the
 * call by the mode the constructor fixed. Both paths pass the h_2 first argument and L0_2.a of
 * flags with bit 1 set.
 */
package app.ui.state2;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import app.hilt.base.RemoveEltaRioByHashViewModel;
import app.hilt.base.RemoveEltaRioScreenKt;
import app.hilt.base.EltaRioIdAndHash;
import lv.a_2;
import lv.o_2;

/**
 * One class serves two composables. Mode 0 renders ConsentButtonsKt.primaryButton and mode 1
 * renders RemoveEltaRioScreen. The constructor used fixes the mode.
 */
public final class DualModeComposableLambda implements o_2 {
    public final androidx.compose.ui.d_2 modifier;
    /**
     * Typed Object because it holds a String in mode 0 and an EltaRioIdAndHash in mode 1; invoke
     * casts it back according to the mode.
     */
    public final Object title;
    public final Object action;
    public final a_2 content;
    public final int flags;
    public final int mode;

    public DualModeComposableLambda(androidx.compose.ui.d_2 modifier, String title, ButtonState action, a_2 content, int flags) {
        this.mode = 0;
        this.modifier = modifier;
        this.title = title;
        this.action = action;
        this.content = content;
        this.flags = flags;
    }

    public DualModeComposableLambda(androidx.compose.ui.d_2 modifier, EltaRioIdAndHash title, a_2 action, RemoveEltaRioByHashViewModel content, int flags) {
        this.mode = 1;
        this.modifier = modifier;
        this.title = title;
        // This constructor swaps its parameters: the a_2 named action goes to content, and the
        // view model named content goes to action, which matches how the default branch reads
        // them.
        this.content = action;
        this.action = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                ((Integer) obj2).intValue();
                int iA = L0_2.a(this.flags | 1);
                ConsentButtonsKt.primaryButton(this.modifier, (String) this.title, (ButtonState) this.action, this.content, (h_2) obj, iA);
                return D_2.a;
            // Any mode other than 0 lands here, though the constructors only ever set 0 or 1.
            default:
                ((Integer) obj2).intValue();
                int iA2 = L0_2.a(this.flags | 1);
                RemoveEltaRioScreenKt.RemoveEltaRioScreen(this.modifier, (EltaRioIdAndHash) this.title, this.content, (RemoveEltaRioByHashViewModel) this.action, (h_2) obj, iA2);
                return D_2.a;
        }
    }
}
