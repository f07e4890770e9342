/*
 * Stores the form screen state, an EventReporter, three actions and the form model, and forwards
 * all of them to j_2.d with the supplied Composer on each invoke. The call's order is state,
 * reporter, first and second actions, form model, then third action, which differs from a plain
 * grouping of the actions.
 */
package dramerix;

import compose.Composer;
import compose.ComposerUtils;

import runtime.Unit;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import formstate.FormScreenState;

import tasks.Function0;
import tasks.Function2;

public final class FormScreenLambda implements Function2 {
    public final FormScreenState state;
    public final EventReporter eventReporter;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final com.stripe.android.paymentelement.embedded.form.i_2.a_2 formModel;
    public final Function0 thirdAction;

    public FormScreenLambda(FormScreenState state, EventReporter eventReporter, Function0 firstAction, Function0 secondAction, com.stripe.android.paymentelement.embedded.form.i_2.a_2 formModel, Function0 thirdAction, int changed) {
        this.state = state;
        this.eventReporter = eventReporter;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.formModel = formModel;
        this.thirdAction = thirdAction;
    }

    /**
     * Both arguments are cast first, so a wrong type throws ClassCastException; the flags are
     * always updateChangedFlags(1), so nothing from the constructor reaches them.
     */
    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        com.stripe.android.paymentelement.embedded.form.j_2.d(this.state, this.eventReporter, this.firstAction, this.secondAction, this.formModel, this.thirdAction, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
