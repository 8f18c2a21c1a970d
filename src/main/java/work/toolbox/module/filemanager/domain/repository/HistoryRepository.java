package work.toolbox.module.filemanager.domain.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Readers observe a Flow; writers suspend and finish through the continuation.
 */
public interface HistoryRepository {

    Flow getRecent();

    Object add(String path, Continuation<? super Unit> $completion);

    Object clearAll(Continuation<? super Unit> $completion);
}
