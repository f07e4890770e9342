/*
 * Function2 that renders CardComponents.ItemCard from fifteen captured values whenever it is
 * invoked with a Composer and an Integer. The maintenance, event model, close handler, texts,
 * tags, cover tag, content, button props, items, label and click handler pass through unchanged,
 * while the two changed words are converted into the two flag arguments the card needs.
 */
package app.cover;

import runtime.Composer;
import runtime.ComposerUtils;

import lang.Unit;

import tasks.Function0;
import tasks.Function2;

import ui.button.ButtonProps;

import java.util.List;

public final class ScreenLambda implements Function2 {
    public final Maintenance maintenance;
    public final EventModelCore eventModel;
    public final CloseHandler closeHandler;
    public final String title;
    public final String subtitle;
    public final List tags;
    public final CoverTag coverTag;
    public final CoverContent content;
    public final ButtonProps buttonProps;
    public final List items;
    public final String label;
    public final Function0 onClick;
    /**
     * First changed word; bit 0 is forced on before conversion.
     */
    public final int changed;
    /**
     * Second changed word, converted as captured without adding bit 0.
     */
    public final int changed1;
    /**
     * Forwarded to ItemCard untouched as its last argument.
     */
    public final int defaultsMask;

    public ScreenLambda(Maintenance maintenance, EventModelCore eventModelCore, CloseHandler closeHandler, String str, String str2, List list, CoverTag coverTag, CoverContent coverContent, ButtonProps buttonProps, List list2, String str3, Function0 function0, int i, int i2, int i3) {
        this.maintenance = maintenance;
        this.eventModel = eventModelCore;
        this.closeHandler = closeHandler;
        this.title = str;
        this.subtitle = str2;
        this.tags = list;
        this.coverTag = coverTag;
        this.content = coverContent;
        this.buttonProps = buttonProps;
        this.items = list2;
        this.label = str3;
        this.onClick = function0;
        this.changed = i;
        this.changed1 = i2;
        this.defaultsMask = i3;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first word gets bit 0, so changed 6 becomes 7 while changed1 keeps its own
        // bits; the Integer argument is only null-checked.
        int flags = ComposerUtils.changedFlags(this.changed | 1);
        int flags2 = ComposerUtils.changedFlags(this.changed1);
        CardComponents.ItemCard(this.maintenance, this.eventModel, this.closeHandler, this.title, this.subtitle, this.tags, this.coverTag, this.content, this.buttonProps, this.items, this.label, this.onClick, composer, flags, flags2, this.defaultsMask);
        return Unit.INSTANCE;
    }
}
