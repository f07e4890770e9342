package app.tickets;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dallaza.android.core.model.event.Event;

public final class CaptureEventDateLambda implements Function2 {
    public final int $$changed;
    public final Function0 $onClick;
    public final Event.EventDateInfo $eventDateInfo;
    public final String $extraText;
    public final int $textColor;

    public CaptureEventDateLambda(String extraText, Event.EventDateInfo eventDateInfo, int textColor, Function0 onClick, int changed) {
        this.$extraText = extraText;
        this.$eventDateInfo = eventDateInfo;
        this.$textColor = textColor;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        EventDateLabelKt.EventDateLabel(this.$extraText, this.$eventDateInfo, this.$textColor, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
