package work.toolbox.module.filemanager.domain.repository;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Items leave the trash by trashId, not by their original path; only moveToTrash takes a path.
 */
public interface TrashRepository {

    Flow getAll();

    Object moveToTrash_gIAlu_s(String path, Continuation<? super Result<Boolean>> $completion);

    Object restore_gIAlu_s(String trashId, Continuation<? super Result<Boolean>> $completion);

    Object permanentDelete_gIAlu_s(String trashId, Continuation<? super Result<Boolean>> $completion);

    Object clearAll_IoAF18A(Continuation<? super Result<Boolean>> $completion);

    /**
     * Suspends; the total arrives through the continuation, not the return value.
     */
    Object getTotalSize(Continuation<? super Long> $completion);

    Object cleanupOlderThan(int days, Continuation<? super Unit> $completion);
}
