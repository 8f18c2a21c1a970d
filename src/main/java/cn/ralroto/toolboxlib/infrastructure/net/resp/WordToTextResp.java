/*
 * Holds a list of WordToTextRespItem values by extending ArrayList. Its Object-typed contains,
 * indexOf, lastIndexOf and remove first reject any argument that is not an item, then forward to
 * typed overloads that call ArrayList. size and remove(int) go through getSize and removeAt to
 * reach the same ArrayList methods.
 */
package cn.ralroto.toolboxlib.infrastructure.net.resp;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class WordToTextResp extends ArrayList<WordToTextRespItem> {
    public boolean contains(WordToTextRespItem item) {
        return super.contains(item);
    }

    public int getSize() {
        return super.size();
    }

    public int indexOf(WordToTextRespItem item) {
        return super.indexOf(item);
    }

    public int lastIndexOf(WordToTextRespItem item) {
        return super.lastIndexOf(item);
    }

    /**
     * Both this method and removeAt end in ArrayList.remove(int), so an index outside 0 to size()
     * - 1 throws IndexOutOfBoundsException.
     */
    @Override
    public final WordToTextRespItem remove(int index) {
        return removeAt(index);
    }

    public WordToTextRespItem removeAt(int index) {
        return super.remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object o) {
        // A null argument fails instanceof as well, so contains(null) is false even if a null
        // element was added.
        if (!(o instanceof WordToTextRespItem)) {
            return false;
        }
        return contains((WordToTextRespItem) o);
    }

    @Override
    public final int indexOf(Object o) {
        // An argument that is not an item gets -1, the same result as an item that is not in the
        // list.
        if (!(o instanceof WordToTextRespItem)) {
            return -1;
        }
        return indexOf((WordToTextRespItem) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof WordToTextRespItem)) {
            return -1;
        }
        return lastIndexOf((WordToTextRespItem) o);
    }

    public boolean remove(WordToTextRespItem item) {
        return super.remove(item);
    }

    @Override
    public final boolean remove(Object o) {
        // A boxed Integer selects this overload rather than remove(int), so it returns false and
        // removes nothing.
        if (!(o instanceof WordToTextRespItem)) {
            return false;
        }
        return remove((WordToTextRespItem) o);
    }
}
