/*
 * A single Function0 whose action is chosen by kind. Kind 0 marks a MutableState as true and then
 * opens a link. Any other kind launches a background toggle coroutine for an event and event type.
 * The three Object fields hold different types for each kind and are cast inside invoke, so the
 * constructor caller must pair them to match kind.
 */
package app.compose.action;

import androidx.lifecycle.ViewModelKt;

import app.event.alerts.EltaRioState;
import app.eventtype2.ToggleEvleZaCoroutine;

import com.dallaza.android.core.model.event.Event;
import com.dallaza.android.core.model.event.EventType;
import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel;

import common.Unit;
import coroutines.CoroutineBuilders;
import links.LinkOpener;
import runtime.MutableState;
import tasks.Function0;

public final class ClickAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object extra;

    public ClickAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 takes the link path; every other value falls to the default branch, so kind
        // 1 and kind 7 both launch the toggle.
        switch (this.kind) {
            case 0: {
                LinkOpener linkOpener = (WebViewHolder) this.target;
                String link = (String) this.argument;
                ((MutableState) this.extra).setValue(Boolean.TRUE);
                linkOpener.open(link);
                return Unit.INSTANCE;
            }
            default: {
                EventTypeViewModel eventTypeViewModel = (EventTypeViewModel) this.target;
                Event event = (Event) this.argument;
                EventType eventType = (EventType) this.extra;
                ID id = event.getId();
                ID id1 = eventType.getId();
                // The enabled flag is read once here, so the coroutine receives the value current
                // at click time and not a later one.
                boolean isEnabled = ((EltaRioState) eventTypeViewModel.eltaRioState.getValue()).isEnabled;
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(eventTypeViewModel), eventTypeViewModel.dispatchers.io, null,
                        new ToggleEvleZaCoroutine(null, id, id1, eventTypeViewModel, isEnabled), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
