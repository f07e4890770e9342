/*
 * Function2 shared by two composable calls, chosen by the variant number. Five untyped slots plus
 * a changed word are captured, and each branch casts the slots to the parameter types of its
 * target: variant 0 renders CardComponents.ActionRow, and any other variant renders
 * SimilarEventsKt.SimilarEventsList. Both branches take the Composer from the first argument, only
 * null-check the Integer, and set bit 0 on the changed word before converting it.
 */
package app.cover;

import runtime.Composer;
import runtime.ComposerUtils;
import runtime.MutableState;

import lang.KFunction;
import lang.Unit;

import androidx.compose.ui.Modifier;

import app.event.alerts.SimilarEventsKt;
import app.event.alerts.SimilarEventsViewModel;

import com.dallaza.android.core.model.id.ID;

import java.util.List;

import kotlin.jvm.functions.Function1;

import tasks.Function0;
import tasks.Function2;

public final class ZLambda implements Function2 {
    /**
     * Selects the branch; 0 gives ActionRow, and anything else gives the similar-events list.
     */
    public final int variant;
    public final int changed;
    public final Object receiver;
    public final Object subject;
    public final Object data;
    /**
     * Cast to Function0 in variant 0 and to Function1 otherwise, so its real arity must match the
     * variant.
     */
    public final KFunction callback;
    public final Object holder;

    public ZLambda(Object obj, Object obj2, Object obj3, KFunction kFunction, Object obj5, int i, int i2) {
        this.variant = i2;
        this.receiver = obj;
        this.subject = obj2;
        this.data = obj3;
        this.callback = kFunction;
        this.holder = obj5;
        this.changed = i;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ClientWrapper clientWrapper = (ClientWrapper) this.receiver;
                CoverContent coverContent = (CoverContent) this.subject;
                List list = (List) this.data;
                Function0 function0 = (Function0) this.callback;
                MutableState mutableState = (MutableState) this.holder;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The changed word gets bit 0 before conversion, so 2 becomes 3.
                CardComponents.ActionRow(clientWrapper, coverContent, list, function0, mutableState, composer, ComposerUtils.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Here the slots hold a modifier, an ID, a string, a Function1 and the similar-events
            // view model, in that order.
            default:
                Modifier modifier = (Modifier) this.receiver;
                ID id = (ID) this.subject;
                String str = (String) this.data;
                Function1 function1 = (Function1) this.callback;
                SimilarEventsViewModel similarEventsViewModel = (SimilarEventsViewModel) this.holder;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                SimilarEventsKt.SimilarEventsList(modifier, id, str, function1, similarEventsViewModel, composer2, ComposerUtils.changedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
