/*
 * Holds one mutable two-argument callback, which is null until set.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class CallbackHolder {
   private Function2 callback;

   public final Function2 getCallback() {
      return this.callback;
   }

   public final void setCallback(Function2 callback) {
      this.callback = callback;
   }
}
