package app.ui.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import style.model.TextStyle2;

public final class SequentialAction implements Function0 {
    public final Function0 first;
    public final Function1 second;
    public final TextStyle2 onResult;

    public SequentialAction(Function0 first, Function1 second, TextStyle2 onResult) {
        this.first = first;
        this.second = second;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        // first runs before second. If first throws, second is never called with onResult.
        this.first.invoke();
        this.second.invoke(this.onResult);
        return Unit.INSTANCE;
    }
}
