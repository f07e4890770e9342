/*
 * Composable content lambda that shows the city section for the captured feed model with its
 * select and cancel callbacks. The composer comes from the first argument; the Integer second
 * argument is only unboxed, and a fixed value is passed through updateChangedFlags instead.
 */
package app.city.select;

import runtime.ComposeScope;

import runtime.ComposerUtils;

import app.listing2.FeedBlock;

import kotlin.jvm.functions.Function1;

import tasks.BiAction;

import lang.UnitValue;

public final class CityContent implements BiAction {

    public final FeedBlock.Model model;
    public final Function1 onSelect;
    public final Function1 onCancel;

    public CityContent(FeedBlock.Model model, Function1 onSelect, Function1 onCancel, int changedFlags) {
        this.model = model;
        this.onSelect = onSelect;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composer = (ComposeScope) obj;
        Integer number = (Integer) obj2;
        number.intValue();
        CitySection.showCitySection(this.model, this.onSelect, this.onCancel, composer, ComposerUtils.updateChangedFlags(9));
        return UnitValue.INSTANCE;
    }
}
