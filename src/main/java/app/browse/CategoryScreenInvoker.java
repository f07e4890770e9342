/*
 * Composable lambda that holds every argument of the category screen: tracking sinks, category,
 * view model, and the item, back, retry and selection callbacks. Each time the composer invokes
 * it, it redraws CategoryScreen with them.
 */
package app.browse;

import runtime.Composer;
import runtime.ComposerUtils;

import com.dallaza.android.core.model.discovery.Category;

import kotlin.jvm.functions.Function1;

import tasks.Function0;
import tasks.Function2;

import base.Unit;

import app.tracking2.TrackingSinks;

public final class CategoryScreenInvoker implements Function2 {
    public final Category category;
    /**
     * Changed-flags bits from the caller. They are combined with 1 when invoke runs, not when the
     * object is built.
     */
    public final int flags;
    public final Function1 onItemClick;
    public final Function0 onBack;
    public final Function0 onRetry;
    public final Function1 onGenreSelected;
    public final Function1 onEntitySelected;
    public final Function1 onPeriodSelected;
    public final Function1 onArtistSelected;
    public final CategoryEntityViewModel viewModel;
    public final TrackingSinks trackingSinks;

    public CategoryScreenInvoker(TrackingSinks trackingSinks, Category category, Function1 onItemClick, Function0 onBack, Function0 onRetry, Function1 onGenreSelected, Function1 onEntitySelected, Function1 onPeriodSelected, Function1 onArtistSelected, CategoryEntityViewModel viewModel, int flags) {
        this.trackingSinks = trackingSinks;
        this.category = category;
        this.onItemClick = onItemClick;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onGenreSelected = onGenreSelected;
        this.onEntitySelected = onEntitySelected;
        this.onPeriodSelected = onPeriodSelected;
        this.onArtistSelected = onArtistSelected;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object any) {
        ((Integer) any).intValue();
        // Bit 0 is always set on the captured flags before conversion. For example, captured 6
        // (binary 110) becomes 7 (binary 111). The integer the composer passes is not used.
        int $changed1 = ComposerUtils.updateChangedFlags(this.flags | 1);
        CategoryScreenKt.CategoryScreen(this.trackingSinks, this.category, this.onItemClick, this.onBack, this.onRetry, this.onGenreSelected, this.onEntitySelected, this.onPeriodSelected, this.onArtistSelected, this.viewModel, (Composer) composer, $changed1);
        return Unit.INSTANCE;
    }
}
