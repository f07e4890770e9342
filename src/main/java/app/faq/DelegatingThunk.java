package app.faq;

import com.stripe.android.identity.IdentityActivity;

import kotlin.Unit;

import tasks.Function0;

/** Kind 0 runs the wrapped action; any other kind reads a value from the identity activity. */
public final class DelegatingThunk implements Function0 {
  public final int kind;
  public final Object target;

  public DelegatingThunk(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object invoke() {
    // Every kind other than 0 takes the activity branch, so target must then be an
    // IdentityActivity or the cast throws.
    switch (kind) {
      case 0:
        Function0 delegate = ((Function0) target);
        delegate.invoke();
        return Unit.INSTANCE;

      case 1:
      default:
        IdentityActivity activity = ((IdentityActivity) target);
        return activity.i;
    }
  }
}
