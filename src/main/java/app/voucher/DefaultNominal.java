/*
 * Concrete NominalBase with no state of its own; it passes a null marker upward.
 */
package app.voucher;

public final class DefaultNominal extends NominalBase {
   public DefaultNominal() {
      super(null);
   }
}
