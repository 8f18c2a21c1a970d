/*
 * Captures every argument of a media category composable so Compose can call it back later as a
 * Function2 of Composer and changed flags. Kinds 0 and 1 share the first constructor and re-render
 * the item list through render or renderItems. Kind 2 is set only by the second constructor and
 * re-renders the whole screen through renderScreen. The same fields hold different types per kind,
 * so invoke casts content, extra and trailing according to kind.
 */
package work.toolbox.module.filemanager.ui.media;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

public final class MediaCategoryComposable implements Function2 {
   // selects which composable is recomposed
   public final int kind;
   /**
    * A List of items for kinds 0 and 1, a Function0 for kind 2.
    */
   public final Object content;
   public final MediaType type;
   public final boolean flag;
   /**
    * The selected Set for kinds 0 and 1, a Function2 for kind 2.
    */
   public final Object extra;
   public final Function1 onClick;
   public final Function1 onLongClick;
   /**
    * A Modifier for kinds 0 and 1, a Function1 for kind 2.
    */
   public final Object trailing;
   /**
    * changed and defaults are the flags captured at the original call, and invoke passes them on
    * unchanged next to the new flags from p1.
    */
   public final int changed;
   public final int defaults;

   /**
    * kind must be 0 or 1 for this field layout, because any other value routes to renderScreen,
    * where casting the List to Function0 throws ClassCastException.
    */
   public MediaCategoryComposable(List items, MediaType type, boolean flag, Set selected, Function1 onClick,
         Function1 onLongClick, Modifier modifier, int changed, int defaults, int kind) {
      this.kind = kind;
      this.content = items;
      this.type = type;
      this.flag = flag;
      this.extra = selected;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.trailing = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer) p0;
      // p1 must be a non-null Integer, because unboxing null throws NullPointerException.
      int changedFlags = (Integer) p1;
      switch (kind) {
         case 0:
            return MediaCategoryScreenKt.render((List) content, type, flag, (Set) extra, onClick, onLongClick,
                  (Modifier) trailing, changed, defaults, composer, changedFlags);
         case 1:
            return MediaCategoryScreenKt.renderItems((List) content, type, flag, (Set) extra, onClick, onLongClick,
                  (Modifier) trailing, changed, defaults, composer, changedFlags);
         default:
            return MediaCategoryScreenKt.renderScreen(type, (Function0) content, onClick, onLongClick,
                  (Function2) extra, flag, (Function1) trailing, changed, defaults, composer, changedFlags);
      }
   }

   public MediaCategoryComposable(MediaType type, Function0 content, Function1 onClick, Function1 onLongClick,
         Function2 extra, boolean flag, Function1 trailing, int changed, int defaults) {
      this.kind = 2;
      this.type = type;
      this.content = content;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.extra = extra;
      this.flag = flag;
      this.trailing = trailing;
      this.changed = changed;
      this.defaults = defaults;
   }
}
