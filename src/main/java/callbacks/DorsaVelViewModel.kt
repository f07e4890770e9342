/*
 * Screen view model that reports loading and the components to render, and exposes the inherited
 * genericErrors stream as its ResultViewModel errors. At construction it subscribes to the model's
 * draft streams on the main thread, adding each subscription to disposables; subclasses react by
 * overriding onDraftUpdated.
 */
package callbacks

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.core.ResultViewModel
import app.support.Event2 as Event
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.plusAssign
import view.decor.FieldGroup

open class DorsaVelViewModel(val dorsaVelModel: DorsaVelModel) : DraftErrorViewModel(),
  ResultViewModel {

  /**
   * Final so every consumer of errors() sees the same stream that DraftViewModelBinder observes.
   */
  final override fun errors(): MutableLiveData<Event<Throwable>> =
    genericErrors

  val loading = MutableLiveData<Boolean>()

  override fun loading() = loading

  val components = MutableLiveData<FieldGroup>()

  init {
    // observeOn posts delivery to the main thread, so an override of onDraftUpdated runs after
    // construction finishes and may set LiveData values directly. ON_ERROR_MISSING sends stream
    // errors to RxJava's global error handler.
    disposables += dorsaVelModel.draftLiveData
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(::onDraftUpdated, Functions.ON_ERROR_MISSING)

    disposables += dorsaVelModel.draftNotFoundLiveData
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(DismissOnBooleanCallback(this)::invoke, Functions.ON_ERROR_MISSING)
  }

  open fun onListingDraftDeleted() {
    Log.i("Sell Flow", "Listing draft deleted")
  }

  open fun onDraftUpdated(draft: Draft) {
    Log.i("Sell Flow", "Listing draft updated ${draft.id}")
  }
}
