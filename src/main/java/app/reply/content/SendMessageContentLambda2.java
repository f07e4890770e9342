/*
 * Stores a section's title, subtitle, call-to-action button, nested content and flag values. This
 * lets SectionLayout.drawSection run again later as a two-argument function, using the Composer
 * from the first argument.
 */
package app.reply.content;

import design.ButtonProps;

import L0.L0_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SendMessageContentLambda2 implements Function2 {
    public final Function2 $content;
    public final ButtonProps $cta;
    public final String $subtitle;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final String $title;

    public SendMessageContentLambda2(int i, String str, String str2, ButtonProps buttonProps, Function2 function2, int i2, int i3) {
        this.$$changed = i;
        this.$title = str;
        this.$subtitle = str2;
        this.$cta = buttonProps;
        this.$content = function2;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only $$changed1 gets its lowest bit set before L0_2.a, so a stored 4 becomes 5.
        // $$changed goes in first unchanged, and $$default goes in last.
        int i = L0_2.a(this.$$changed1 | 1);
        String str = this.$title;
        String str2 = this.$subtitle;
        ButtonProps buttonProps = this.$cta;
        Function2 function2 = this.$content;
        int i2 = this.$$default;
        SectionLayout.drawSection(this.$$changed, str, str2, buttonProps, function2, composer, i, i2);
        return Unit.INSTANCE;
    }
}
