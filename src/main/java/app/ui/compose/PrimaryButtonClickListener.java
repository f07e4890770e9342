/*
 * Android click listener that, on each click, runs the callback held in the handler's b field,
 * whatever view is passed.
 */
package app.ui.compose;

import android.view.View;

import com.stripe.android.paymentsheet.ui.PrimaryButton;

public final class PrimaryButtonClickListener implements View.OnClickListener
{
	public final PrimaryButton.b_2 handler_;

	public PrimaryButtonClickListener(PrimaryButton.b_2 handler)
	{
		this.handler_ = handler;
	}

	@Override
	public final void onClick(View view)
	{
		int buttonState = PrimaryButton.p;
		this.handler_.b.invoke();
	}
}
