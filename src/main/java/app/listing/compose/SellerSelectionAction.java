/*
 * A no-argument action picked by ordinal: 0 passes a possibly null seller to the handler, and any
 * other value runs a callback and then reports PhotoSource.CHOOSE_PHOTO to the same handler.
 */
package app.listing.compose;

import com.dallaza.android.core.model.SaleListing;

import app.ui.state2.PhotoSource;

import base.Unit;

import kotlin.jvm.functions.Function1;

import tasks.Function0;

public final class SellerSelectionAction implements Function0 {

    public final int ordinal;
    public final Object value;
    public final Function1 handler;

    public SellerSelectionAction(int id, Object element, Function1 handler) {
        this.ordinal = id;
        this.value = element;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (ordinal) {
            case 0: {
                SaleListing.Seller seller = (SaleListing.Seller) value;
                
                // A null seller is skipped silently, so the handler only ever receives a real
                // seller.
                if (seller != null) {
                    handler.invoke(seller);
                }

                return Unit.INSTANCE;
            }
            default: {
                Function0 callback = (Function0) value;
                // The callback runs before the handler is told CHOOSE_PHOTO.
                callback.invoke();

                PhotoSource source = PhotoSource.CHOOSE_PHOTO;
                handler.invoke(source);

                return Unit.INSTANCE;
            }
        }
    }
}
