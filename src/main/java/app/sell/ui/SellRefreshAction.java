/*
 * Action whose kind selects the view model target is cast to: kind 0 starts selling through
 * onSellButtonClicked, and any other kind posts true to a draft bottom sheet's dismiss events.
 */
package app.sell.ui;

import kotlin.Unit;

import viewmodel.BaseViewModel;

import app.sell.confirmation.DraftBottomsheetViewModel;

import tasks.Function0;

/** Shared action: the type of {@code target} depends on {@code kind}. */
public final class SellRefreshAction implements Function0 {
  public final int kind;
  public final BaseViewModel target;

  public SellRefreshAction(BaseViewModel target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object invoke() {
    int kind = this.kind;
    BaseViewModel target = this.target;
    switch (kind) {
      case 0:
        ((SellTabViewModel) target).onSellButtonClicked();
        return Unit.INSTANCE;
      default:
        ((DraftBottomsheetViewModel) target).dismissEvents.postEvent(Boolean.valueOf(true));
        return Unit.INSTANCE;
    }
  }
}
