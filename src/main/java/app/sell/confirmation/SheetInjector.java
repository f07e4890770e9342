package app.sell.confirmation;

/**
 * HiltBottomSheetSheetFragment calls this once, on first attach, with itself cast to
 * DraftBottomSheet.
 */
public interface SheetInjector {
    void inject(DraftBottomSheet fragment);
}
