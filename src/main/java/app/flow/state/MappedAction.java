/*
 * Runs one of two actions chosen by id. Id 0 maps one holder's value to another holder and returns
 * that holder's value. Any other id calls the function with a GenreTag and returns Unit.
 */
package app.flow.state;

import core.Unit;

import feed.GenreTag;

import flow.LazyValueHolder;

import functions.Function0;

import kotlin.jvm.functions.Function1;

public final class MappedAction implements Function0 {

   public final int id;
   public final Function1 function;
   public final Object argument;

   public MappedAction(final int id, final Object argument, final Function1 function) { this.id = id; this.function = function; this.argument = argument; }

   @Override
   public final Object invoke() {
      switch (this.id) {
         // Reads argument's current value, applies function to it, and reads the holder that comes
         // back. The function must return a LazyValueHolder, or the cast throws.
         case 0:
            final Object value = ((LazyValueHolder)this.argument).getValue();
            return ((LazyValueHolder)this.function.invoke(value)).getValue();
         // The function's result is dropped here, so this case always returns Unit.
         default:
            final GenreTag genreTag = (GenreTag)this.argument;
            this.function.invoke(genreTag);
            return Unit.INSTANCE;
      }
   }
}
