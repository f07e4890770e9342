/*
 * Packs one of three no-argument actions into a single Function0, chosen by an int type and fed by
 * two untyped captured values that each branch casts to the classes it needs. Type 0 builds a
 * loading state from a CombineViewModel and user settings and sends it to the view model's events
 * as a Loaded event. Type 1 decides how the event router screen goes back. Any other type hands a
 * callback and an article row to ArticleRowComponentKt.c and returns its result. The caller must
 * pair each type with values of the matching classes, since a mismatch fails with
 * ClassCastException at invoke time.
 */
package app.ui.compose;

import app.combine.CombineViewModel;
import app.callback.CallbackEvents;
import app.eventrouter.EventRouterViewModel;
import app.eventrouter.EventScreenCallbacks;
import app.eventrouter.NavigateBackFromSubScreen;
import app.eventrouter.NavigateBackFromSubScreenReset;
import app.factory.CoroutineDispatchers;
import coroutines.BuildersKt;
import settings.UserSettings;
import androidx.lifecycle.ViewModelKt;
import io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow;
import io.intercom.android.sdk.m5.helpcenter.ui.components.ArticleRowComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tasks.Function0;

// The type selects which action runs with the two captured values.
public final class ActionDispatcher implements Function0 {
    /**
     * 0 and 1 pick the two fixed branches; every other value, negatives included, falls to the
     * default branch.
     */
    public final int type;

    public final Object first;

    public final Object second;

    public ActionDispatcher(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                CombineViewModel combineViewModel = (CombineViewModel) this.first;
                BaseInitializer state = BaseInitializer.LoadingState.create(combineViewModel, (UserSettings) this.second);
                combineViewModel.events.send(new CallbackEvents.Loaded(state));
                return Unit.INSTANCE;
            case 1:
                EventRouterViewModel eventRouterViewModel = (EventRouterViewModel) this.first;
                EventScreenCallbacks eventScreenCallbacks = (EventScreenCallbacks) this.second;
                CoroutineDispatchers coroutineDispatchers = eventRouterViewModel.dispatcherProvider;
                Object screenState = eventRouterViewModel.state.delegate.getValue();
                // Any state that is not Content, null included, leaves content null and falls
                // through to the plain onBack callback below.
                EventRouterViewModel.ScreenState.Content content = screenState instanceof EventRouterViewModel.ScreenState.Content ? (EventRouterViewModel.ScreenState.Content) screenState : null;
                if (content != null) {
                    EventRouterViewModel.ScreenType screenType = content.screenType;
                    // Sub-screen types launch a navigation coroutine in the view model scope on
                    // the main dispatcher instead of calling onBack directly.
                    if (screenType instanceof EventRouterViewModel.ScreenType.EventTypeGroup) {
                        BuildersKt.launch$default(ViewModelKt.getViewModelScope(eventRouterViewModel), coroutineDispatchers.main, null, new NavigateBackFromSubScreen(eventRouterViewModel, content, null), 2);
                    } else if (screenType instanceof EventRouterViewModel.ScreenType.DateListings) {
                        BuildersKt.launch$default(ViewModelKt.getViewModelScope(eventRouterViewModel), coroutineDispatchers.main, null, new NavigateBackFromSubScreenReset(eventRouterViewModel, content, null), 2);
                    } else {
                        eventScreenCallbacks.onBack.invoke();
                    }
                } else {
                    eventScreenCallbacks.onBack.invoke();
                }
                return Unit.INSTANCE;
            default:
                return ArticleRowComponentKt.c((Function1) this.first, (CollectionDetailsRow.ArticleRow) this.second);
        }
    }
}
