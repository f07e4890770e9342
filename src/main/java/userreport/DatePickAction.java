/*
 * A no-argument action whose kind selects the work done on its target. Kind 0 navigates to the
 * pick_new_date route. Kind 1 launches a reset coroutine on the main dispatcher in a
 * transfer-instructions view model's scope. Any other kind starts loading more events on a genre
 * view model's IO dispatcher, but only while its state holds a loaded genre entity. Both
 * coroutines are tied to the view model scope, so they are cancelled when that view model is
 * cleared.
 */
package userreport;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import com.dallaza.android.feature.userreport.compose.UserReportActivity;

import kotlinx.coroutines.BuildersKt;

import feature.entity.genre.GenreEntityViewModel;
import feature.entity.genre.LoadMoreEventsContinuation;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function0;

import sell.flow.transferfirst.ResetCoroutine;
import sell.flow.transferfirst.TransferFirstInstructionsViewModel;

public final class DatePickAction implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target is typed as ViewModel here, so kind 0, which casts the target to NavController,
     * is reached through the second constructor.
     */
    public DatePickAction(ViewModel viewModel, int kind) {
        this.kind = kind;
        this.target = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                NavController navController = (NavController) obj;
                int i2 = UserReportActivity.DEFAULT_FLAG;
                navController.navigate("pick_new_date");
                return Unit.INSTANCE;
            case 1:
                TransferFirstInstructionsViewModel transferFirstInstructionsViewModel = (TransferFirstInstructionsViewModel) obj;
                transferFirstInstructionsViewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(transferFirstInstructionsViewModel), transferFirstInstructionsViewModel.getDispatchers().getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetCoroutine(transferFirstInstructionsViewModel, null));
                return Unit.INSTANCE;
            default:
                GenreEntityViewModel genreEntityViewModel = (GenreEntityViewModel) obj;
                Object value = genreEntityViewModel.getMutableState().getValue();
                // Any state that is not a loaded genre entity yields null, and then no coroutine
                // is launched.
                GenreEntityViewModel.UiState.GenreEntity loaded = value instanceof GenreEntityViewModel.UiState.GenreEntity ? (GenreEntityViewModel.UiState.GenreEntity) value : null;
                if (loaded != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(genreEntityViewModel), genreEntityViewModel.getAnalytics().getIo(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadMoreEventsContinuation(genreEntityViewModel, loaded));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The activity argument is not kept: only the NavController is stored, and kind is fixed at 0.
     */
    public DatePickAction(UserReportActivity activity, NavController navController) {
        this.kind = 0;
        this.target = navController;
    }
}
