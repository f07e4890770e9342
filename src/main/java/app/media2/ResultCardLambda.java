/*
 * Captures every argument of ActionCardKt.ActionCard and replays them on invoke in field order.
 * They are followed by the first invoke argument cast to L0.h_2, the adjusted changed flags and
 * the default flags. The second invoke argument must be a non-null Number, and its value is
 * ignored.
 */
package app.media2;

import L0.L0_2;

import Wu.D_2;

import app.ui.status.ButtonActions;
import app.ui.status.ButtonStyle;
import app.ui.status.Visual;

import app.ui.style.TextStyleKind;

import j0.m0_2;

public final class ResultCardLambda implements lv.o_2 {
   public final Visual content;
   public final String style;
   public final String m;
   public final ButtonActions body;
   public final ButtonStyle modifier;
   public final TextStyleKind visual;
   public final m0_2 title;
   public final m0_2 subtitle;
   public final int changedFlags;
   public final int defaultFlags;

   public ResultCardLambda(Visual content, String style, String m, ButtonActions body, ButtonStyle modifier, TextStyleKind visual, m0_2 title, m0_2 subtitle, int changedFlags, int defaultFlags) {
      this.content = content;
      this.style = style;
      this.m = m;
      this.body = body;
      this.modifier = modifier;
      this.visual = visual;
      this.title = title;
      this.subtitle = subtitle;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      L0.h_2 composer = (L0.h_2)composerArg;
      ((Number)changedArg).intValue();
      Visual content = this.content;
      String style = this.style;
      String m = this.m;
      ButtonActions body = this.body;
      ButtonStyle modifier = this.modifier;
      TextStyleKind visual = this.visual;
      m0_2 title = this.title;
      m0_2 subtitle = this.subtitle;
      int changed = this.changedFlags;
      byte one = 1;
      // Bit 0 is set before L0_2.a, so a changedFlags of 8 becomes 9 and 9 stays 9.
      int updatedFlags = L0_2.a(changed | one);
      // defaultFlags goes to ActionCard unchanged as the final argument.
      int defaults = this.defaultFlags;
      ActionCardKt.ActionCard(content, style, m, body, modifier, visual, title, subtitle, composer, updatedFlags, defaults);
      return D_2.a;
   }
}
