/*
 * Abstract base with no fields, built only through the constructor that takes the marker.
 */
package app.voucher;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NominalBase {
   private NominalBase() {
   }

   public NominalBase(DefaultConstructorMarker marker) {
      this();
   }
}
