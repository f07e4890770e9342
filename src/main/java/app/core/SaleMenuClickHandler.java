/*
 * Bundles four callbacks around one target whose type depends on the interface used. It sends
 * media metadata to player listeners, handles toolbar clicks on the tickets-for-sale screen, and
 * forwards consumed items to an ErrorLoadingHandler. It also acts as a future resolver that
 * schedules camera auto-exposure precapture on the control's executor.
 */
package app.core;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import camera.FocusMeteringControl;

import com.dallaza.android.feature.sell.R;
import com.dallaza.android.feature.sell.sale.TicketsForSaleFragment;

import futures.CallbackToFutureAdapter;

import media.MediaMetadata;
import media.PlaybackPlayer;

import reflect.KProperty;

import rx.Consumer;

import app.sell.ui.SellTabViewModel;

import util.ListenerSet;

public final class SaleMenuClickHandler implements Consumer, Toolbar.OnMenuItemClickListener, ListenerSet.Event, CallbackToFutureAdapter.Resolver {
    public final Object target;

    public SaleMenuClickHandler(Object target) {
        this.target = target;
    }

    @Override
    public void invoke(Object obj) {
        ((PlaybackPlayer.Listener) obj).onMediaMetadataChanged((MediaMetadata) this.target);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        KProperty[] kPropertyArr = TicketsForSaleFragment.delegatedProperties;
        int itemId = menuItem.getItemId();
        // Only the edit item is handled, by telling the sell tab view model that the sell button
        // was pressed; any other id returns false, marking the click as not handled.
        if (itemId == R.id.editMenuItem) {
            ((SellTabViewModel) ((TicketsForSaleFragment) this.target).viewModel.getValue()).onSellButtonClicked();
            return true;
        }
        return false;
    }

    @Override
    public void accept(Object obj) {
        ((ErrorLoadingHandler) this.target).invoke(obj);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        FocusMeteringControl control = (FocusMeteringControl) this.target;
        control.executor.execute(() -> control.triggerAePrecapture(completer));
        // The returned string only labels the future; the completer is handed to
        // triggerAePrecapture, which runs later on the control's executor.
        return "triggerAePrecapture";
    }
}
