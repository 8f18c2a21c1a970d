package viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import cn.ralroto.toolbox.ActivityRetainedComponentImpl;
import cn.ralroto.toolbox.SingletonComponentImpl;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import work.toolbox.module.filemanager.ui.appmanager.AppDetailViewModel_Factory;
import work.toolbox.module.filemanager.ui.appmanager.AppDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import work.toolbox.module.filemanager.ui.appmanager.AppListViewModel_Factory;
import work.toolbox.module.filemanager.ui.appmanager.AppListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import work.toolbox.module.filemanager.ui.browser.BrowserViewModel_Factory;
import work.toolbox.module.filemanager.ui.browser.BrowserViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import work.toolbox.module.filemanager.ui.compress.CompressViewModel_Factory;
import work.toolbox.module.filemanager.ui.compress.CompressViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import work.toolbox.module.filemanager.ui.compress.ExtractViewModel_Factory;
import work.toolbox.module.filemanager.ui.compress.ExtractViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import work.toolbox.module.filemanager.ui.encrypt.EncryptViewModel_Factory;
import work.toolbox.module.filemanager.ui.encrypt.EncryptViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import work.toolbox.module.filemanager.ui.encrypt.VaultViewModel_Factory;
import work.toolbox.module.filemanager.ui.encrypt.VaultViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import work.toolbox.module.filemanager.ui.preview.TextEditorViewModel_Factory;
import work.toolbox.module.filemanager.ui.preview.TextEditorViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import work.toolbox.module.filemanager.ui.recycle.RecycleBinViewModel_Factory;
import work.toolbox.module.filemanager.ui.recycle.RecycleBinViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import work.toolbox.module.filemanager.ui.search.SearchViewModel_Factory;
import work.toolbox.module.filemanager.ui.search.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import work.toolbox.module.filemanager.ui.settings.SettingsViewModel_Factory;
import work.toolbox.module.filemanager.ui.settings.SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import work.toolbox.module.filemanager.ui.storage.StorageViewModel_Factory;
import work.toolbox.module.filemanager.ui.storage.StorageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

/**
 * Builds one view model's component (Hilt's ViewModelC) for HiltViewModelFactory: the component
 * maps each Hilt view model's class name to a provider that makes it from the singleton bindings.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
  private final SingletonComponentImpl singletonComponent;

  private final ActivityRetainedComponentImpl activityRetainedComponent;

  private SavedStateHandle savedStateHandle;

  private ViewModelLifecycle viewModelLifecycle;

  public ViewModelComponentBuilderImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = viewModelLifecycle;
    return this;
  }

  @Override
  public ViewModelComponent build() {
    return new ViewModelComponentImpl(singletonComponent);
  }

  /** The view-model component: one per view model made. */
  public static final class ViewModelComponentImpl implements ViewModelComponent, dagger.hilt.internal.GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    private final SingletonComponentImpl s;

    ViewModelComponentImpl(SingletonComponentImpl singletonComponent) {
      this.s = singletonComponent;
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      Map<String, javax.inject.Provider<ViewModel>> map = new HashMap<>();
      map.put(AppDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, () -> AppDetailViewModel_Factory.newInstance(s.application()));
      map.put(AppListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, () -> AppListViewModel_Factory.newInstance(s.application()));
      map.put(BrowserViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, () -> BrowserViewModel_Factory.newInstance(s.fileRepositoryProvider.get(),
          s.bookmarkRepositoryProvider.get(), s.historyRepositoryProvider.get(), s.trashRepositoryProvider.get(), s.settingsDataStoreProvider.get(), s.directoryCacheProvider.get()));
      map.put(CompressViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CompressViewModel_Factory::newInstance);
      map.put(EncryptViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EncryptViewModel_Factory::newInstance);
      map.put(ExtractViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ExtractViewModel_Factory::newInstance);
      map.put(RecycleBinViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, () -> RecycleBinViewModel_Factory.newInstance(s.trashRepositoryProvider.get()));
      map.put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, () -> SearchViewModel_Factory.newInstance(s.fileOperatorFactoryProvider.get(), s.settingsDataStoreProvider.get()));
      map.put(SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, () -> SettingsViewModel_Factory.newInstance(s.settingsDataStoreProvider.get(), s.historyRepositoryProvider.get()));
      map.put(StorageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, StorageViewModel_Factory::newInstance);
      map.put(TextEditorViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TextEditorViewModel_Factory::newInstance);
      map.put(VaultViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VaultViewModel_Factory::newInstance);
      return LazyClassKeyMap.of(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
    }
  }
}
