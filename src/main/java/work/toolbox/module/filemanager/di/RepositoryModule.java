/*
 * Declares which data-layer class backs each domain repository interface: file, bookmark, history
 * and trash each map from an Impl parameter to its interface return type. The methods have no
 * bodies, so the mapping lives entirely in the signatures, and the Impl types are the ones the
 * repository _Factory classes construct.
 */
package work.toolbox.module.filemanager.di;

import androidx.compose.runtime.internal.StabilityInferred;

import work.toolbox.module.filemanager.data.repository.BookmarkRepositoryImpl;
import work.toolbox.module.filemanager.data.repository.FileRepositoryImpl;
import work.toolbox.module.filemanager.data.repository.HistoryRepositoryImpl;
import work.toolbox.module.filemanager.data.repository.TrashRepositoryImpl;
import work.toolbox.module.filemanager.domain.repository.BookmarkRepository;
import work.toolbox.module.filemanager.domain.repository.FileRepository;
import work.toolbox.module.filemanager.domain.repository.HistoryRepository;
import work.toolbox.module.filemanager.domain.repository.TrashRepository;

@StabilityInferred(parameters = 1)
public abstract class RepositoryModule {
    /**
     * Stability marker read by Compose alongside the StabilityInferred annotation; it carries no
     * repository state.
     */
    public static final int $stable = 0;
    
    public abstract FileRepository bindFileRepository(FileRepositoryImpl impl);
    
    public abstract BookmarkRepository bindBookmarkRepository(BookmarkRepositoryImpl impl);
    
    public abstract HistoryRepository bindHistoryRepository(HistoryRepositoryImpl impl);
    
    public abstract TrashRepository bindTrashRepository(TrashRepositoryImpl impl);
    
    public RepositoryModule() {
        super();
    }
}
