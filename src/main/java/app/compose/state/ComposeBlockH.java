/*
 * Renders FilterSheetKt.ChipItem for a captured title, subtitle, icon and click action whenever it
 * is invoked with a Composer and a Number.
 */
package app.compose.state;

import chips.ChipIcon;
import chips.ChipSubtitle;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

public final class ComposeBlockH implements Function2 {
    
    public final String title;
    
    public final ChipSubtitle subtitle;
    
    public final ChipIcon icon;
    
    public final Function0 action;
    
    /**
     * Holds the caller's changed flags. Invoke sets their lowest bit, so 2 is passed on as 3.
     */
    public final int value;
    
    /**
     * Despite its name, it is passed unchanged as ChipItem's final int argument.
     */
    public final int content;
    
    public ComposeBlockH(String title, ChipSubtitle subtitle, ChipIcon icon, Function0 action, int value, int content) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.action = action;
        this.value = value;
        this.content = content;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        FilterSheetKt.ChipItem(this.title, this.subtitle, this.icon, this.action, (Composer) obj, ComposerUtils.updateChangedFlags(this.value | 1), this.content);
        return Unit.INSTANCE;
    }
}
