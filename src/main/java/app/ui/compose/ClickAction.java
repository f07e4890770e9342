/*
 * Click callback whose behaviour is picked by kind. Kind 0 treats target as an AchSheet and state
 * as a MutableState holding a Boolean. Any other kind treats target as an onboarding state and
 * state as the OnboardingActivity, and the casts throw if the objects are of other types.
 */
package app.ui.compose;

import app.paymentsheet.ach.AchSheet;
import com.dallaza.android.feature.onboarding.OnboardingActivity;
import com.dallaza.android.feature.onboarding.OnboardingContract;
import common.Unit;
import runtime.MutableState;
import steps.Finished;
import tasks.Function0;

public final class ClickAction implements Function0
{
	public final int kind;
	public final Object target;
	public final Object state;

	public ClickAction(int kind, Object target, Object state)
	{
		this.kind = kind;
		this.target = target;
		this.state = state;
	}

	@Override
	public final Object invoke()
	{
		switch (this.kind)
		{
			case 0:
			{
				AchSheet achSheet = (AchSheet) this.target;
				MutableState mutableState = (MutableState) this.state;
				// onDismiss fires only while the flag is false, and the flag is set to true just
				// after, so later clicks skip the call.
				if (!((Boolean) mutableState.getValue()).booleanValue()) {
					achSheet.onDismiss.invoke();
				}
				mutableState.setValue(Boolean.TRUE);
				return Unit.INSTANCE;
			}
			default:
			{
				OnboardingContract.State onboardingState = (OnboardingContract.State) this.target;
				OnboardingActivity onboardingActivity = (OnboardingActivity) this.state;
				// Before the Finished step the view model goes back one step. Once the step is
				// Finished, finishAffinity closes this activity and those below it in the task
				// with the same affinity.
				if (!(onboardingState.step instanceof Finished)) {
					OnboardingActivity.getViewModel(onboardingActivity).goBack();
					return Unit.INSTANCE;
				}
				onboardingActivity.finishAffinity();
				return Unit.INSTANCE;
			}
		}
	}
}
