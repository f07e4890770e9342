/*
 * Supplies ScreenViewModel instances to the injection framework. On each get it asks its three
 * providers for an event, a session value and a coroutine context, then builds a new view model
 * from them.
 */
package app.flow;

import events.Event;
import events.EventCreatedEffect;
import events.EventList;

import inject.Factory;
import app.di.runtime.LazyProvider;

import session.SessionProvider;

import util.CoroutineContext;

public final class ScreenViewModelFactory implements Factory {

   public final LazyProvider<Event> eventProvider;
   public final SessionProvider sessionProvider;
   public final LazyProvider<CoroutineContext> contextProvider;

   /**
    * The EventCreatedEffect is stored as a LazyProvider of Event. It must really be a
    * LazyProvider, or the constructor fails with ClassCastException.
    */
   public ScreenViewModelFactory(final EventCreatedEffect eventCreatedEffect, final SessionProvider sessionProvider, final LazyProvider contextProvider) { this.eventProvider = (LazyProvider<Event>)(LazyProvider)eventCreatedEffect; this.sessionProvider = sessionProvider; this.contextProvider = contextProvider; }

   @Override
   public final Object get() {
      // Every call builds a new view model, and the providers are queried in argument order. The
      // session value must be an EventList, or the cast throws.
      return new ScreenViewModel(this.eventProvider.get(), (EventList)this.sessionProvider.get(), this.contextProvider.get());
   }
}
