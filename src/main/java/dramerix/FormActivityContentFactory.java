/*
 * A no-argument factory that builds a new a_2 on every invoke, wrapping a SwitchingAction bound to
 * the stored FormActivity with argument 3, so each call returns a distinct instance.
 */
package dramerix;

import app.form.lambdas.SwitchingAction;

import com.stripe.android.paymentelement.embedded.form.FormActivity;

import tasks.Function0;

public final class FormActivityContentFactory implements Function0 {
    public final FormActivity formActivity;

    public FormActivityContentFactory(FormActivity formActivity) {
        this.formActivity = formActivity;
    }

    @Override
    public final Object invoke() {
        int i = FormActivity.h;
        return new com.stripe.android.paymentelement.embedded.form.m_2.a_2(new SwitchingAction(this.formActivity, 3));
    }
}
