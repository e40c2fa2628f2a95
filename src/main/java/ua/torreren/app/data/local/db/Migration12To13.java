/*
 * Rebuilds the CatalogItem table for the 12 to 13 upgrade: it copies every row into a new table,
 * drops the old one, renames the copy into its place, recreates the catalog_id index and then
 * verifies foreign keys.
 */
package ua.torreren.app.data.local.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class Migration12To13 extends Migration {
  public Migration12To13() {
    super(12, 13);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // The new table links catalog_id to CatalogOptions with cascading delete; SQLite cannot add a
    // foreign key through ALTER TABLE, hence the copy and rename.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_CatalogItem` (`id` INTEGER NOT NULL, `catalog_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `preview_image` TEXT NOT NULL, `page_link` TEXT NOT NULL, `order` INTEGER NOT NULL, `date_start` TEXT NOT NULL, `date_end` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`catalog_id`) REFERENCES `CatalogOptions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    db.execSQL("INSERT INTO `_new_CatalogItem` (`id`,`catalog_id`,`title`,`preview_image`,`page_link`,`order`,`date_start`,`date_end`) SELECT `id`,`catalog_id`,`title`,`preview_image`,`page_link`,`order`,`date_start`,`date_end` FROM `CatalogItem`");
    db.execSQL("DROP TABLE `CatalogItem`");
    db.execSQL("ALTER TABLE `_new_CatalogItem` RENAME TO `CatalogItem`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_CatalogItem_catalog_id` ON `CatalogItem` (`catalog_id`)");
    // Throws if any copied row points at a missing CatalogOptions id, which aborts the migration.
    androidx.room.util.DBUtil.foreignKeyCheck(db, "CatalogItem");
  }
}
