package feature.sell.additionalinfo;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.dallaza.android.feature.sell.flow.additionalinfo.AdditionalInfoFragment;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class AdditionalInfoClickListener implements View.OnClickListener {
    public final AdditionalInfoFragment fragment;

    public AdditionalInfoClickListener(AdditionalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] delegatedProperties = AdditionalInfoFragment.delegatedProperties;
        AdditionalInfoViewModel additionalInfoViewModel = (AdditionalInfoViewModel) this.fragment.viewModelDelegate.getValue();
        // Each click starts its own coroutine on the IO dispatcher. It is tied to the view model
        // scope, so clearing the view model cancels it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(additionalInfoViewModel), additionalInfoViewModel.dispatchers.io, CoroutineStart.DEFAULT, new ContinueRequestedCoroutine(additionalInfoViewModel, null));
    }
}
