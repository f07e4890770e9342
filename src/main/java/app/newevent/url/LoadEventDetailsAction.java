/*
 * On invoke, launches a UrlSubmitEffect coroutine in the captured scope, built from the
 * LazyListState. It then passes TRUE, the event title and the event's start date to the
 * three-argument onDetails callback and returns Unit.
 */
package app.newevent.url;

import lists.LazyListState;

import coroutines.BuildersKt;
import coroutines.CoroutineScope;

import com.dallaza.android.core.model.event.Event;

import java.time.OffsetDateTime;

import tasks.Function0;
import tasks.Function3;

import lang.Unit;

public final class LoadEventDetailsAction implements Function0 {

    public final CoroutineScope scope;
    public final Function3 onDetails;
    public final Event event;
    public final LazyListState resources;

    public LoadEventDetailsAction(CoroutineScope scope, Function3 onDetails, Event event, LazyListState resources) {
        this.scope = scope;
        this.onDetails = onDetails;
        this.event = event;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        // launch returns without waiting for the coroutine to finish, so onDetails below may run
        // before the effect completes.
        BuildersKt.launch$default(this.scope, null, null, new UrlSubmitEffect(this.resources, null), 3);
        Boolean bool = Boolean.TRUE;
        String str = this.event.getTitle();
        // getDateInfo() must return non-null, or this line throws and onDetails is never called.
        OffsetDateTime dateTime = this.event.getDateInfo().getStartDate();
        this.onDetails.invoke(bool, str, dateTime);
        return Unit.INSTANCE;
    }
}
