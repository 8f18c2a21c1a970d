package work.toolbox.module.filemanager.domain.repository;

import callback.AnimationCallback;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import work.toolbox.module.filemanager.domain.model.FileItem;
import work.toolbox.module.filemanager.domain.model.SortConfig;

/**
 * Every method suspends and returns failures inside a Result instead of throwing, so callers must
 * check each Result before using it.
 */
public interface FileRepository {

    Object listFiles_BWLJW6A(String path, SortConfig sortConfig, boolean showHidden, Continuation<? super Result<? extends List<FileItem>>> $completion);

    Object getFileDetail_gIAlu_s(String path, Continuation<? super Result<FileItem>> $completion);

    Object createFolder_0E7RQCE(String parentPath, String name, Continuation<? super Result<String>> $completion);

    Object createFile_0E7RQCE(String parentPath, String name, Continuation<? super Result<String>> $completion);

    Object rename_0E7RQCE(String path, String newName, Continuation<? super Result<String>> $completion);

    /**
     * Copy and move take a whole batch of paths into one target directory and report progress
     * through a two-argument callback.
     */
    Object copyFiles_BWLJW6A(List<String> paths, String targetDir, AnimationCallback onProgress, Continuation<? super Result<Boolean>> $completion);

    Object moveFiles_BWLJW6A(List<String> paths, String targetDir, AnimationCallback onProgress, Continuation<? super Result<Boolean>> $completion);

    Object deleteFiles_gIAlu_s(List<String> paths, Continuation<? super Result<Boolean>> $completion);
}
