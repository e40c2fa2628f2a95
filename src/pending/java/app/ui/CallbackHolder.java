package app.ui;

import ca.p_2;

/**
 * Holds at most one callback, which may be null; setting a new one replaces the old one.
 */
public final class CallbackHolder {
   private p_2 callback;

   public final p_2 getCallback() {
      return this.callback;
   }

   public final void setCallback(p_2 callback) {
      this.callback = callback;
   }
}
