/*
 * Function2 that renders CardComponents.TitledSection from the captured title, subtitle, items and
 * cover tag whenever it is invoked with a Composer and an Integer, returning Unit.
 */
package app.cover;

import runtime.Composer;
import runtime.ComposerUtils;

import lang.Unit;

import tasks.Function2;

import java.util.List;

public final class SubtitleLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final List items;
    public final CoverTag coverTag;

    public SubtitleLambda(String str, String str2, List list, CoverTag coverTag, int i) {
        this.title = str;
        this.subtitle = str2;
        this.items = list;
        this.coverTag = coverTag;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer is only null-checked, and the flags always derive from the constant 1 rather
        // than from anything captured.
        int flags = ComposerUtils.changedFlags(1);
        CardComponents.TitledSection(this.title, this.subtitle, this.items, this.coverTag, composer, flags);
        return Unit.INSTANCE;
    }
}
