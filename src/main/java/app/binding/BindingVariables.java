/*
 * Holds a fixed table from small integer binding ids to variable names, filled once in the static
 * block when the class first loads.
 */
package app.binding;

import android.util.SparseArray;

public abstract class BindingVariables {

   public static final SparseArray<String> names = new SparseArray<>(10);

   static {
      names.put(0, "_all");
      names.put(1, "InfoActivity");
      names.put(2, "InfoBean");
      names.put(3, "Item");
      names.put(4, "description");
      names.put(5, "isChecked");
      names.put(6, "item");
      names.put(7, "length");
      names.put(8, "name");
      names.put(9, "weight");
   }
}
