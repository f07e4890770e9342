/*
 * Implemented by the fragment component; HiltBaseFragment casts its component to this type.
 */
package app.sell.ui;

import com.dallaza.android.feature.sell.sale.TicketsForSaleFragment;

public interface TicketsForSaleInjector {
  void inject(TicketsForSaleFragment fragment);
}
