package ua.torreren.app.data.local.db;

import e1.g_2;

final class Migration12To13 extends b1.b_2 {
  public Migration12To13() {
    super(12, 13);
  }

  @Override
  public void a(final g_2 db) {
    db.u("CREATE TABLE IF NOT EXISTS `_new_CatalogItem` (`id` INTEGER NOT NULL, `catalog_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `preview_image` TEXT NOT NULL, `page_link` TEXT NOT NULL, `order` INTEGER NOT NULL, `date_start` TEXT NOT NULL, `date_end` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`catalog_id`) REFERENCES `CatalogOptions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    db.u("INSERT INTO `_new_CatalogItem` (`id`,`catalog_id`,`title`,`preview_image`,`page_link`,`order`,`date_start`,`date_end`) SELECT `id`,`catalog_id`,`title`,`preview_image`,`page_link`,`order`,`date_start`,`date_end` FROM `CatalogItem`");
    db.u("DROP TABLE `CatalogItem`");
    db.u("ALTER TABLE `_new_CatalogItem` RENAME TO `CatalogItem`");
    db.u("CREATE INDEX IF NOT EXISTS `index_CatalogItem_catalog_id` ON `CatalogItem` (`catalog_id`)");
    c1.b_2.c(db, "CatalogItem");
  }
}
