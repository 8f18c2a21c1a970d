/*
 * Builds the content block for a lazy list or lazy grid of media items, run when Compose hands
 * over the scope. The two constructors differ only in the order of their last two parameters, and
 * that order alone picks kind: filter before type sets 0 for a LazyListScope, and type before
 * filter sets 1 for a LazyGridScope.
 */
package work.toolbox.module.filemanager.ui.media;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Set;

public final class MediaCategoryLazyContent implements Function1 {
   // 0 builds list content, otherwise grid content
   public final int kind;
   public final List items;
   public final Set selected;
   public final Function1 onItemClick;
   public final Function1 onItemLongClick;
   public final MediaType type;
   public final boolean filter;

   public MediaCategoryLazyContent(List items, Set selected, Function1 onItemClick, Function1 onItemLongClick,
         MediaType type, boolean filter) {
      this.kind = 1;
      this.items = items;
      this.selected = selected;
      this.onItemClick = onItemClick;
      this.onItemLongClick = onItemLongClick;
      this.type = type;
      this.filter = filter;
   }

   @Override
   public final Object invoke(Object p0) {
      // The argument must match the scope type the constructor chose, so passing a grid scope to
      // kind 0 throws ClassCastException.
      switch (kind) {
         case 0:
            // complete takes filter before type, while buildGridContent takes type before filter.
            return MediaCategoryScreenKt.complete(items, selected, onItemClick, onItemLongClick, filter, type,
                  (LazyListScope) p0);
         default:
            return MediaCategoryScreenKt.buildGridContent(items, selected, onItemClick, onItemLongClick, type, filter,
                  (LazyGridScope) p0);
      }
   }

   public MediaCategoryLazyContent(List items, Set selected, Function1 onItemClick, Function1 onItemLongClick,
         boolean filter, MediaType type) {
      this.kind = 0;
      this.items = items;
      this.selected = selected;
      this.onItemClick = onItemClick;
      this.onItemLongClick = onItemLongClick;
      this.filter = filter;
      this.type = type;
   }
}
