/*
 * Tests ResultViewModel's default helpers through Model, which only supplies two MutableLiveData.
 * withLoadingState sets loading to true when subscribed and back to false after the result.
 * subscribeWithErrorHandling passes a success to its callback or posts the error as an Event2. The
 * Robolectric runner provides the main looper that LiveData needs.
 */
package app.core

import androidx.lifecycle.MutableLiveData
import app.support.Event2
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResultViewModelTest {
    private class Model : ResultViewModel {
        val loadingState = MutableLiveData<Boolean>()
        val errorState = MutableLiveData<Event2<Throwable>>()
        override fun loading() = loadingState
        override fun errors() = errorState
    }

    @Test
    fun loadingIsOnWhileSubscribedAndOffAfterTheResult() {
        val model = Model()
        val seen = mutableListOf<Boolean?>()
        // observeForever records every value, so the order of loading changes is checked, not just
        // the last one.
        model.loadingState.observeForever { seen.add(it) }
        var result: String? = null
        model.subscribeWithErrorHandling(model.withLoadingState(Single.just("draft"))) { result = it }
        assertEquals("draft", result)
        // Single.just emits when subscribed, so both values have arrived by the time the call
        // returns.
        assertEquals(listOf(true, false), seen)
        assertNull(model.errorState.value)
    }

    @Test
    fun anErrorIsPostedOnceAndLoadingEnds() {
        val model = Model()
        val failure = IllegalStateException("offline")
        // The success callback throws, so reaching it would fail the test.
        model.subscribeWithErrorHandling(model.withLoadingState(Single.error<String>(failure))) {
            throw AssertionError("no success expected")
        }
        var posted: Throwable? = null
        model.errorState.value!!.consume { posted = it }
        // The posted error is the very instance the Single failed with, not a wrapper.
        assertSame(failure, posted)
        assertFalse(model.loadingState.value!!)
    }
}
