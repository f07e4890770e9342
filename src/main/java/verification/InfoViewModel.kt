package verification

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import app.core.ResultViewModel
import app.kyc2.KycModel
import app.support.EventLiveData
import app.tracking2.TrackingSinks
import app.ui.component.Component as BaseComponent
import app.ui.component.ButtonComponent
import app.ui.component.ImageComponent
import app.ui.component.Component as ListItemBase
import app.ui.component.ProgressComponent
import app.ui.resources.StringResource
import io.reactivex.rxjava3.disposables.Disposable
import viewmodel.BaseViewModel

class InfoViewModel(
    private val model: KycModel,
    orwell: TrackingSinks,
) : BaseViewModel(), ResultViewModel {
    private val errorState = EventLiveData<Throwable>()
    private val loadingState = MutableLiveData<Boolean>()

    val firstItems = EventLiveData<List<BaseComponent>>()
    val secondItems = EventLiveData<List<BaseComponent>>()

    val firstEvents = EventLiveData<Unit>()
    val secondEvents = EventLiveData<Unit>()
    val thirdEvents = EventLiveData<Unit>()

    /** The destination id of the next KYC step. */
    val navigationEvent = EventLiveData<Int>()

    /** The KYC activity's form state, which keeps the picked document. */
    val documentHolder: KycModel
        get() = model

    /** Asks the page for a file (firstEvents). */
    fun selectFile() = firstEvents.postEvent(Unit)

    fun chooseAnotherFile() = firstEvents.postEvent(Unit)

    /**
     * Sends the picked document through the form state. Success closes the flow (secondEvents);
     * a refusal or a failure goes to the error state.
     */
    fun confirmPicture() {
        loadingState.postValue(true)
        val submitting = model.submit().subscribe({ result ->
            loadingState.postValue(false)
            when (result) {
                KycModel.SubmitResult.Success -> secondEvents.postEvent(Unit)
                is KycModel.SubmitResult.Failure -> errorState.postEvent(IllegalStateException(result.errorMessages.joinToString("\n")))
                KycModel.SubmitResult.Idle -> Unit
            }
        }, {
            loadingState.postValue(false)
            errorState.postEvent(it)
        })
        disposables.add(Disposable.fromAction(submitting::dispose))
    }

    companion object {
        // Fixed layout: icon, 16 of spacing, title, 4 of spacing, explanation. The ids are the
        // same on every call.
        fun buildInfoItems(
            @StringRes firstExplanation: Int,
            @StringRes secondExplanation: Int,
        ): List<ListItemBase> {
            return listOf(
                ImageComponent("ICON", R.drawable.info_view_model_icon, imageUri = null),
                ProgressComponent("SPACE_UNDER_IMAGE", 16),
                ButtonComponent("TITLE", StringResource(firstExplanation), null, labelAppearance = R.style.info_view_model_text_appearance_2),
                ProgressComponent("SPACE_UNDER_TITLE", 4),
                ButtonComponent("EXPLANATION", StringResource(secondExplanation), null, labelAppearance = R.style.info_view_model_text_appearance),
            )
        }
    }

    /**
     * Callers see the error state only through the MutableLiveData type, so posting stays inside this class.
     */
    val errors: MutableLiveData<*>
        get() = errorState

    val loading: MutableLiveData<Boolean>
        get() = loadingState

    override fun errors() = errorState

    override fun loading() = loadingState
}
