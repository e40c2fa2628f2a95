/*
 * Holds one voucher choice: a fixed id, amount and nominal text plus a mutable selection flag,
 * with equality and hashing over all four fields.
 */
package app.voucher;

import kotlin.jvm.internal.Intrinsics;

public final class VoucherItem {
   private final long id;
   private final int amount;
   private final String nominal;
   private boolean selected;

   /**
    * The nominal must be non-null, and the check throws before any field is set.
    */
   public VoucherItem(long id, int amount, String nominal, boolean selected) {
      Intrinsics.checkNotNullParameter(nominal, "nominal");
      this.id = id;
      this.amount = amount;
      this.nominal = nominal;
      this.selected = selected;
   }

   public final int getAmount() {
      return this.amount;
   }

   public final long getId() {
      return this.id;
   }

   public final String getNominal() {
      return this.nominal;
   }

   public final boolean isSelected() {
      return this.selected;
   }

   public final void setSelected(boolean selected) {
      this.selected = selected;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VoucherItem)) {
         return false;
      } else {
         VoucherItem item = (VoucherItem)other;
         if (this.id != item.id) {
            return false;
         } else if (this.amount != item.amount) {
            return false;
         } else if (!Intrinsics.areEqual(this.nominal, item.nominal)) {
            return false;
         } else {
            // Because selected takes part in equality, two items that differ only in selection are
            // not equal.
            return this.selected == item.selected;
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the fields with the usual multiplier of 31. A selected item hashes to exactly one
      // more than the same item unselected, with int wraparound.
      return ((Long.hashCode(this.id) * 31 + this.amount) * 31 + this.nominal.hashCode()) * 31 + (this.selected ? 1 : 0);
   }

   @Override
   public String toString() {
      long id = this.id;
      int amount = this.amount;
      String nominal = this.nominal;
      boolean selected = this.selected;
      StringBuilder builder = new StringBuilder();
      builder.append("DialogVoucherItem(id=");
      builder.append(id);
      builder.append(", amount=");
      builder.append(amount);
      builder.append(", nominal=");
      builder.append(nominal);
      builder.append(", select=");
      builder.append(selected);
      builder.append(")");
      return builder.toString();
   }
}
