/*
 * Lists five media categories and exposes them, in declaration order, as a Kotlin EnumEntries list
 * built from values().
 */
package work.toolbox.module.filemanager.ui.media;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MediaType {
   IMAGE,
   VIDEO,
   AUDIO,
   ARCHIVE,
   APK;

   /**
    * Built once when the enum class initialises, so getEntries returns the same list on each call.
    */
   private static final EnumEntries<MediaType> $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<MediaType> getEntries() {
      return $ENTRIES;
   }
}
