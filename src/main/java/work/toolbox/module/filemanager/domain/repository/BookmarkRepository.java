package work.toolbox.module.filemanager.domain.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import work.toolbox.module.filemanager.data.local.entity.BookmarkEntity;

/**
 * Bookmarks are addressed by path for removal and lookup; only update takes a whole entity.
 */
public interface BookmarkRepository {

    /**
     * Read side is a Flow; writers suspend and deliver their outcome through the continuation.
     */
    Flow getAll();

    Object add(String path, String name, Continuation<? super Unit> $completion);

    Object remove(String path, Continuation<? super Unit> $completion);

    Object update(BookmarkEntity bookmark, Continuation<? super Unit> $completion);

    Object exists(String path, Continuation<? super Boolean> $completion);
}
