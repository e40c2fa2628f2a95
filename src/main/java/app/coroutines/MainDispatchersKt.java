/*
 * Turns a failure to build the main-thread coroutine dispatcher into a thrown error. resumeSafely
 * asks a factory for a dispatcher. If that throws, it passes the error and the factory's hint to
 * createMissingDispatcherException. That method rethrows the original cause unchanged, or raises
 * the missing-module IllegalStateException when there is no cause. A flag selects a different
 * path, which hands the cause to the coroutines library through a one-off factory so the library
 * builds its own dispatcher.
 */
package app.coroutines;

import java.util.List;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public abstract class MainDispatchersKt {
   /**
    * Set to false in the static initializer, so createMissingDispatcherException throws rather
    * than returning a dispatcher.
    */
   private static final boolean RECOVER_STACK_TRACES;

   static {
      RECOVER_STACK_TRACES = false;
   }

   static final MainCoroutineDispatcher createMissingDispatcherException(Throwable cause, String hintOnFix) {
      if (RECOVER_STACK_TRACES) {
         return kotlinx.coroutines.internal.MainDispatchersKt.tryCreateDispatcher(new FailedFactory(cause, hintOnFix), java.util.Collections.emptyList());
      }
      // A factory error arrives here as cause and is rethrown as-is, checked or not, so callers
      // see the real failure rather than a wrapper.
      if (cause != null) {
         throw MainDispatchersKt.<RuntimeException>rethrowUnchecked(cause);
      }
      // missingMainDispatcher always throws, so the next throw is never reached; it only ends the
      // method, since Java needs a return or throw here.
      missingMainDispatcher();
      throw new KotlinNothingValueException();
   }

   public static final boolean isMissingDispatcher(MainCoroutineDispatcher dispatcher) {
      return kotlinx.coroutines.internal.MainDispatchersKt.isMissing(dispatcher);
   }

   public static final Void missingMainDispatcher() {
      throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
   }

   /**
    * Any Throwable from createDispatcher, errors included, goes to the missing-dispatcher path, so
    * a dispatcher comes back only when the factory succeeds.
    */
   public static final MainCoroutineDispatcher resumeSafely(MainDispatcherFactory factory, List results) {
      MainCoroutineDispatcher dispatcher;
      try {
         dispatcher = factory.createDispatcher(results);
      } catch (Throwable e) {
         dispatcher = createMissingDispatcherException(e, factory.hintOnError());
      }
      return dispatcher;
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // The library's placeholder class is not public: a factory that fails hands cause to the library, which makes it.
   private static final class FailedFactory implements MainDispatcherFactory {
      private final Throwable cause;
      private final String hint;

      FailedFactory(Throwable cause, String hint) {
         this.cause = cause;
         this.hint = hint;
      }

      @Override
      public int getLoadPriority() {
         return 0;
      }

      @Override
      public MainCoroutineDispatcher createDispatcher(List factories) {
         throw MainDispatchersKt.<RuntimeException>rethrowUnchecked(cause);
      }

      @Override
      public String hintOnError() {
         return hint;
      }
   }
}
