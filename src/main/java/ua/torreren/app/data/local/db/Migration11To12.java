/*
 * Adds five nullable TEXT columns to the existing user table when Room moves the database from
 * version 11 to 12; existing rows get NULL in each new column, so no rows need copying.
 */
package ua.torreren.app.data.local.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration11To12 extends Migration {
  public Migration11To12() {
    super(11, 12);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `user` ADD COLUMN `middle_name` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `user` ADD COLUMN `customer_number` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `user` ADD COLUMN `customer_vat_payer` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `user` ADD COLUMN `customer_tax_number` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `user` ADD COLUMN `customer_name` TEXT DEFAULT NULL");
  }
}
