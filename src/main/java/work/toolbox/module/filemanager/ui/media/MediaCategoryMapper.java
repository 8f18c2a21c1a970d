/*
 * Stateless Function1 that sends one argument to a media screen handler picked by kind. Kinds 0,
 * 3, 4, 7 and 8 take a MediaFolder or MediaFileItem. Kinds 1, 2 and 5 take a String, and so does
 * any kind not listed, including 9. Kind 6 takes a File.
 */
package work.toolbox.module.filemanager.ui.media;

import kotlin.jvm.functions.Function1;

import java.io.File;

public final class MediaCategoryMapper implements Function1 {
   // selects which lambda body invoke runs
   public final int kind;

   /**
    * kind is the only state, so two instances with the same kind behave the same.
    */
   public MediaCategoryMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object p0) {
      switch (kind) {
         case 0:
            return MediaCategoryScreenKt$MediaCategoryScreen$9.onFolderClick((MediaFolder) p0);
         case 1:
            return MediaCategoryScreenKt.onSearchInput((String) p0);
         case 2:
            return MediaCategoryScreenKt.onRenameInput((String) p0);
         case 3:
            return MediaCategoryScreenKt.onFileClicked((MediaFileItem) p0);
         case 4:
            return MediaCategoryScreenKt.onFileLongPressed((MediaFileItem) p0);
         case 5:
            return MediaCategoryScreenKt.onFilterInput((String) p0);
         case 6:
            return MediaCategoryScreenKt.onFileResult((File) p0);
         case 7:
            return MediaCategoryScreenKt.onFileSelected((MediaFileItem) p0);
         case 8:
            return MediaCategoryScreenKt.onFileOpened((MediaFileItem) p0);
         // Every kind above 8, and any negative kind, reaches onNameInput.
         default:
            return MediaCategoryScreenKt.onNameInput((String) p0);
      }
   }
}
