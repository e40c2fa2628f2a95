package ua.torreren.app.data.local.db;

import e1.g_2;

final class Migration11To12 extends b1.b_2 {
  public Migration11To12() {
    super(11, 12);
  }

  @Override
  public void a(final g_2 db) {
    db.u("ALTER TABLE `user` ADD COLUMN `middle_name` TEXT DEFAULT NULL");
    db.u("ALTER TABLE `user` ADD COLUMN `customer_number` TEXT DEFAULT NULL");
    db.u("ALTER TABLE `user` ADD COLUMN `customer_vat_payer` TEXT DEFAULT NULL");
    db.u("ALTER TABLE `user` ADD COLUMN `customer_tax_number` TEXT DEFAULT NULL");
    db.u("ALTER TABLE `user` ADD COLUMN `customer_name` TEXT DEFAULT NULL");
  }
}
