/*
 * Three states of a load: in progress, finished or failed.
 */
package app.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoadState {
   LOADING,
   READY,
   ERROR;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
