/*
 * No-argument action with three kind-selected paths: kind 0 passes an EventConfirmDetails eventId
 * to a callback, kind 1 replaces the sell tab content with a single error item, and any other kind
 * returns whatever MediaPickerButtonKt.c yields for the stored action and style instead of Unit.
 */
package checkout.payment;

import app.events.support.ListFactory;
import app.sell.ui.ContentItemRenderer;
import app.sell.ui.SellTabViewModel;
import app.support.EventLiveData;
import app.ui.component.ComposableComponent;
import base.Unit;
import buttons.ButtonStyle;
import composition.ComposableLambdaImpl;
import io.intercom.android.sdk.ui.component.MediaPickerButtonKt;
import java.util.List;
import kotlin.jvm.functions.Function1;
import tasks.Function0;
import view.decor.FieldGroup;
import view.decor.TitleSubtitle;

public final class MultiActionWrapper implements Function0 {
    public final Object target;
    public final Object other;
    public final int kind;
    public MultiActionWrapper(int k, Object t, Object o) { kind = k; target = t; other = o; }
    @Override public final Object invoke() {
        switch (kind) {
            case 0: { ((Function1) target).invoke(((EventConfirmDetails) other).eventId); return Unit.INSTANCE; }
            case 1: {
                SellTabViewModel vm = (SellTabViewModel) target;
                TitleSubtitle ts = (TitleSubtitle) other;
                EventLiveData<FieldGroup> live = vm.contentState;
                ContentItemRenderer renderer = new ContentItemRenderer(ts, true, vm);
                ComposableLambdaImpl composable = new ComposableLambdaImpl(-1057203683, true, renderer);
                // The feed holds one component keyed "ERROR" whose composable draws the
                // TitleSubtitle through ContentItemRenderer.
                List feed = ListFactory.listOf(new ComposableComponent("ERROR", composable));
                live.postEvent(new FieldGroup.Leading(feed));
                // Runs after the post, so the empty state is switched off only once the new feed
                // has been queued.
                vm.showEmptyState(false);
                return Unit.INSTANCE;
            }
            default: { Function0 action = (Function0) target; ButtonStyle style = (ButtonStyle) other; return MediaPickerButtonKt.c(action, style); }
        }
    }
}
