/*
 * Adapts a captured view model, action, launcher and ServiceBase into a two-argument function that
 * renders TicketViewerScreen.showContent. The first argument must be a Composer and the second an
 * Integer whose value is never read.
 */
package app.importfile;

import L0.Composer;
import L0.L0_2;

import Wu.Unit;

import camera.ServiceBase;

import lv.Function0;
import lv.Function2;

public final class ActionLambdaComposable implements Function2 {
    public final ImportedFileViewModel host;
    public final Function2 action;
    public final Function0 launcher;
    public final ServiceBase state;

    public ActionLambdaComposable(ImportedFileViewModel host, Function2 action, Function0 launcher, ServiceBase state, int unusedFlags) {
        this.host = host;
        this.action = action;
        this.launcher = launcher;
        this.state = state;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        ((Integer) right).getClass();
        // The change flags come from the fixed constant 1, not from the caller's Integer.
        int changedFlags = L0_2.a(1);
        TicketViewerScreen.showContent(host, action, launcher, state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
