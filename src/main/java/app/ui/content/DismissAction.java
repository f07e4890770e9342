/*
 * Packs three different no-argument actions into one class. The kind field picks which one runs,
 * and the types held in key and content depend on that kind.
 */
package app.ui.content;

import L0.n0_2;
import Wu.D_2;
import kotlin.jvm.functions.Function1;
import lv.a_2;
import nav.DeepLinkResolver;
import style.model.TextStyle2;

public final class DismissAction implements a_2 {
    public final int kind;
    public final Object key;
    public final Object content;

    public DismissAction(int kind, Object key, Object content) {
        this.kind = kind;
        this.key = key;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        // Casts happen only here, so a key or content that does not match kind fails with
        // ClassCastException on invoke, not at construction.
        switch (this.kind) {
            case 0:
                ((Function1) this.key).invoke((TextStyle2) this.content);
                return D_2.a;
            case 1:
                d1.n_2 target = (d1.n_2) this.key;
                a_2 onComplete = (a_2) this.content;
                // u(false) runs before onComplete, so the callback runs after that call on target
                // has been made.
                target.u(false);
                onComplete.invoke();
                return D_2.a;
            default:
                DeepLinkResolver resolver = (DeepLinkResolver) this.key;
                n0_2 state = (n0_2) this.content;
                // resolve() runs before the flag is set to false, so if resolve throws, state
                // keeps its old value.
                resolver.resolve();
                state.setValue(false);
                return D_2.a;
        }
    }
}
