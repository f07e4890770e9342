package app.notifications.ui;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import app.eventrouter.EventContentCallbacks;

import app.support.EventState;

/** Backs several no-argument callbacks; {@code kind} selects which one runs. */
public final class BuyingBlockedThunk implements Function0 {
    public final int kind;
    public final Object target;

    public BuyingBlockedThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                AddPaymentMethodViewModel notification = (AddPaymentMethodViewModel) this.target;
                // A new EventCreatedEffect is built on every invocation and given the view model's
                // background dispatcher.
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(notification), notification.dispatchers.background, null, new EventCreatedEffect(notification, null), 2, null);
                break;
            default:
                ((EventContentCallbacks) this.target).onOpenIntercomArticle.invoke(EventState.EventStateCanceled.BuyingSellingBlocked);
                break;
        }
        return Unit.INSTANCE;
    }
}
