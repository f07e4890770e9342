/*
 * No-argument action chosen by kind. Kind 0 runs target as a PaymentAction, and any other kind
 * opens target as a navigation Handle through Routes.open with Source.source.
 */
package app.ui.compose;

import app.payments.PaymentAction;
import com.stripe.android.paymentsheet.ui.PrimaryButton;
import common.Unit;
import navigation.Handle;
import routing.Routes;
import routing.Source;
import tasks.Function0;

public final class KindedAction implements Function0
{
	public final int kind;
	public final Object target;

	public KindedAction(Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke()
	{
		int currentKind = this.kind;
		Object currentTarget = this.target;
		switch (currentKind)
		{
			case 0:
			{
				PaymentAction paymentAction = (PaymentAction) currentTarget;
				int buttonState = PrimaryButton.p;
				paymentAction.invoke();
				return Unit.INSTANCE;
			}
			default:
			{
				// Every non-zero kind takes this branch, so target must be a Handle or the cast
				// throws.
				Routes.open((Handle) currentTarget, Source.source);
				return Unit.INSTANCE;
			}
		}
	}
}
