package app.tickets;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

public final class CaptureIdFunctionLambda implements Function2 {
    public final int $$changed;
    public final int $eventType;
    public final ID $id;
    public final String $map;
    public final Function1 $onSubmitButtonClick;

    public CaptureIdFunctionLambda(int eventType, ID id, String map, Function1 onSubmitButtonClick, int changed) {
        this.$eventType = eventType;
        this.$id = id;
        this.$map = map;
        this.$onSubmitButtonClick = onSubmitButtonClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        EventUpdateDialogKt.EventUpdateDialog(this.$eventType, this.$id, this.$map, this.$onSubmitButtonClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
