/*
 * Contract for deriving one value of type T from a whole list.
 */
package app.list;

import java.util.List;

public interface ListCopier<T> {
    T copy(List<T> list);
}
