/*
 * Serves two calls chosen by $kind. Kind 0 repeats StatColumn with two Strings, and any other kind
 * repeats refreshSessions with a NavController and a PostRequest. The two Object fields are cast
 * according to the kind.
 */
package app.event.alerts;

import app.ui.state2.SessionsKt;
import lang.Unit;
import navigation.NavController;
import requests.PostRequest;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class PairSection implements Function2 {
    public final Object $state;
    public final Object $viewModel;
    public final int $kind;

    /**
     * The first and last parameters are the two values, and the third parameter selects the kind.
     */
    public PairSection(Object obj, int i, int i2, Object obj2) {
        this.$kind = i2;
        this.$viewModel = obj;
        this.$state = obj2;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                String str = (String) this.$viewModel;
                String str2 = (String) this.$state;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Both branches pass updateChangedFlags(1) rather than a captured mask. A field of
                // the wrong type for the kind throws ClassCastException.
                EventTicketItemKt.StatColumn(str, str2, composer, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                NavController navController = (NavController) this.$viewModel;
                PostRequest postRequest = (PostRequest) this.$state;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                SessionsKt.refreshSessions(navController, postRequest, composer2, ComposerUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
