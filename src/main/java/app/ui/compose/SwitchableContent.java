/*
 * Two-argument function whose meaning depends on which constructor built it, with kind and target
 * fixed at construction. In the modifier branch the arguments are a composer and an Integer. In
 * the form branch they are a FormEntry and a Boolean, and the casts throw if a caller mixes these
 * up.
 */
package app.ui.compose;

import androidx.compose.ui.d_2;
import com.stripe.android.paymentelement.embedded.form.c_2;
import com.stripe.android.paymentsheet.ui.e_2;
import common.Unit;
import forms.FormEntry;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

// kind 0 renders composable content, kind 1 forwards a form entry
public final class SwitchableContent implements Function2
{
	public final int kind;
	public final Object target;

	public SwitchableContent(d_2 modifier, int unusedFlags)
	{
		this.kind = 0;
		this.target = modifier;
	}

	public SwitchableContent(c_2 form)
	{
		this.kind = 1;
		this.target = form;
	}

	@Override
	public final Object invoke(Object first, Object second)
	{
		switch (this.kind)
		{
			case 0:
			{
				d_2 modifier = (d_2) this.target;
				Composer composer = (Composer) first;
				((Integer) second).intValue();
				// The changed value comes from the constant 1, whatever int the constructor
				// received.
				e_2.g(modifier, composer, ComposerUtils.updateChangedFlags(1));
				return Unit.INSTANCE;
			}
			default:
			{
				c_2 formConfig = (c_2) this.target;
				FormEntry formEntry = (FormEntry) first;
				((Boolean) second).booleanValue();
				// The entry is handed to formConfig.g.a, and Unit is returned in its place.
				formConfig.g.a(formEntry);
				return Unit.INSTANCE;
			}
		}
	}
}
