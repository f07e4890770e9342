/*
 * Runs one of two actions chosen by id. Id 0 hands a Money value to a one-argument callback. Any
 * other id forwards a feed block's link and label to a two-argument callback.
 */
package editlisting;

import core.Unit;

import app.listing2.FeedBlock;

import functions.Function0;
import functions.Function2;

import com.dallaza.android.core.model.event.Money;

import kotlin.jvm.functions.Function1;

public final class MoneyAction implements Function0 {

   public final int id;
   public final Object first;
   public final Object second;

   public MoneyAction(final int id, final Object first, final Object second) { this.id = id; this.first = first; this.second = second; }

   @Override
   public final Object invoke() {
      switch (this.id) {
         // In this case first must be a Function1 and second a Money or null; other types throw on
         // the casts.
         case 0:
            ((Function1)this.first).invoke((Money)this.second);
            return Unit.INSTANCE;
         default:
            final FeedBlock.UiState uiState = (FeedBlock.UiState)this.first;
            final Function2 callback = (Function2)this.second;
            final String link = uiState.link;
            // A null link skips the callback entirely. When a link exists, the label is passed as
            // it is, even if it is null.
            if (link != null) {
               callback.invoke(link, uiState.label);
            }
            return Unit.INSTANCE;
      }
   }
}
