/*
 * Captures five values for AdditionalInfoState.Content and replays them when invoked with an
 * L0.h_2 and an int, returning Wu.D_2.a.
 */
package app.ui.content;

import L0.L0_2;

import kotlin.jvm.functions.Function1;

public final class ContentComposable
implements lv.o_2 {
    public final ContentModel modifier;
    public final Function1 onChange;
    public final Function1 onSubmit;
    public final lv.a_2 placeholder;
    public final lv.a_2 onAction;

    public ContentComposable(ContentModel contentModel, Function1 function1, Function1 function12, lv.a_2 function0, lv.a_2 function02, int n) {
        this.modifier = contentModel;
        this.onChange = function1;
        this.onSubmit = function12;
        this.placeholder = function0;
        this.onAction = function02;
    }

    /**
     * The boxed second argument is unboxed and discarded; the int passed on is always L0_2.a(1),
     * independent of both invoke arguments.
     */
    @Override
    public Object invoke(Object object, Object object2) {
        object = (L0.h_2)object;
        ((Number)object2).intValue();
        object2 = L0_2.a(1);
        AdditionalInfoState.Content(this.modifier, this.onChange, this.onSubmit, this.placeholder, this.onAction, (L0.h_2)object, (int)object2);
        return Wu.D_2.a;
    }
}
