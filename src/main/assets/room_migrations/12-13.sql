CREATE TABLE IF NOT EXISTS `_new_CatalogItem` (`id` INTEGER NOT NULL, `catalog_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `preview_image` TEXT NOT NULL, `page_link` TEXT NOT NULL, `order` INTEGER NOT NULL, `date_start` TEXT NOT NULL, `date_end` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`catalog_id`) REFERENCES `CatalogOptions`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )
INSERT INTO `_new_CatalogItem` (`id`,`catalog_id`,`title`,`preview_image`,`page_link`,`order`,`date_start`,`date_end`) SELECT `id`,`catalog_id`,`title`,`preview_image`,`page_link`,`order`,`date_start`,`date_end` FROM `CatalogItem`
DROP TABLE `CatalogItem`
ALTER TABLE `_new_CatalogItem` RENAME TO `CatalogItem`
CREATE INDEX IF NOT EXISTS `index_CatalogItem_catalog_id` ON `CatalogItem` (`catalog_id`)
