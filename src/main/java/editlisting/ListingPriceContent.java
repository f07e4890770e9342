/*
 * Holds every argument of ListingPricingKt.PriceSection so the price section can be drawn again
 * from invoke with a fresh Composer. The stored values are passed back in their original order:
 * loading flag, price distribution, quantity, price and maximum price, five callbacks, then title
 * and subtitle. The optional quantity stays an Integer and may be null.
 */
package editlisting;

import core.Unit;

import functions.Function0;
import functions.Function2;

import runtime.Composer;
import runtime.ComposerUtils;

import com.dallaza.android.core.model.event.Money;
import com.dallaza.android.core.model.pricing.ListingPriceDistribution;

import kotlin.jvm.functions.Function1;

public final class ListingPriceContent implements Function2 {

   public final boolean isLoading;
   public final ListingPriceDistribution distribution;
   public final Integer quantity;
   public final Money price;
   public final Money maxPrice;
   public final Function1 onPriceChange;
   public final Function1 onQuantityChange;
   public final Function0 onInfoClick;
   public final Function0 onConfirm;
   public final Function0 onDismiss;
   public final String title;
   public final String subtitle;
   /**
    * These are the change flags captured with the arguments. invoke always sets bit 0x1 on them
    * before updateChangedFlags; for example, a stored 0 becomes 1.
    */
   public final int changed;

   public ListingPriceContent(final boolean isLoading, final ListingPriceDistribution distribution, final Integer quantity, final Money price, final Money maxPrice, final Function1 onPriceChange, final Function1 onQuantityChange, final Function0 onInfoClick, final Function0 onConfirm, final Function0 onDismiss, final String title, final String subtitle, final int changed) { this.isLoading = isLoading; this.distribution = distribution; this.quantity = quantity; this.price = price; this.maxPrice = maxPrice; this.onPriceChange = onPriceChange; this.onQuantityChange = onQuantityChange; this.onInfoClick = onInfoClick; this.onConfirm = onConfirm; this.onDismiss = onDismiss; this.title = title; this.subtitle = subtitle; this.changed = changed; }

   @Override
   public final Object invoke(final Object composerValue, final Object changedValue) {
      final Composer composer = (Composer)composerValue;
      ((Integer)changedValue).intValue();
      // The second invoke argument is unboxed and discarded. Only the stored flags reach
      // PriceSection.
      final int updateChangedFlags = ComposerUtils.updateChangedFlags(this.changed | 0x1);
      ListingPricingKt.PriceSection(this.isLoading, this.distribution, this.quantity, this.price, this.maxPrice, this.onPriceChange, this.onQuantityChange, this.onInfoClick, this.onConfirm, this.onDismiss, this.title, this.subtitle, composer, updateChangedFlags);
      return Unit.INSTANCE;
   }
}
