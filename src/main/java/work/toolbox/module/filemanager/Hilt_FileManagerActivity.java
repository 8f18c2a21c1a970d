/*
 * Base activity that wires Hilt dependency injection into FileManagerActivity. Construction
 * registers a context-available listener that calls inject once. inject casts the lazily created
 * component to FileManagerActivity_GeneratedInjector and hands it this activity. onCreate then
 * sets up the SavedStateHandleHolder, and onDestroy clears it. getDefaultViewModelProviderFactory
 * wraps the default factory in a HiltViewModelFactory built from the activity component's
 * view-model keys and its singleton and retained components.
 */
package work.toolbox.module.filemanager;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import cn.ralroto.toolbox.ActivityComponent;
import cn.ralroto.toolbox.ActivityRetainedComponentImpl;
import cn.ralroto.toolbox.SingletonComponentImpl;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import viewmodel.ViewModelComponentBuilderImpl;

public abstract class Hilt_FileManagerActivity extends androidx.activity.ComponentActivity
    implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * volatile so the unlocked first null check in componentManager sees a value fully assigned by
   * another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a repeated context-available callback does not inject a second time.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_FileManagerActivity() {
    _initHiltInternal();
  }

  public Hilt_FileManagerActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches context availability early in its onCreate, so injected fields
    // are ready before subclass code that runs after super.onCreate.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(android.content.Context context) {
        inject();
      }
    });
  }

  /**
   * This runs only when the application is a GeneratedComponentManager. Otherwise the holder stays null and
   * onDestroy skips clearing it.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the default creation extras; a valid one keeps the extras
      // it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    // 双重检查加锁，延迟创建组件管理器
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Public and non-final, so a subclass can supply a different manager; componentManager calls it
   * at most once per activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
    // The entry point is cast to ActivityComponent to reach its view-model keys and its parent
    // component instances.
    ActivityComponent activityComponent = (ActivityComponent) dagger.hilt.EntryPoints.get(this, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint.class);
    java.util.Map<Class<?>, Boolean> viewModelKeys = activityComponent.getViewModelKeys();
    ActivityRetainedComponentImpl activityRetainedComponent = activityComponent.activityRetainedImpl;
    SingletonComponentImpl singletonComponent = activityComponent.singletonImpl;
    ViewModelComponentBuilderImpl viewModelComponentBuilder =
        new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
    return new HiltViewModelFactory(viewModelKeys, defaultViewModelProviderFactory,
        viewModelComponentBuilder);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      FileManagerActivity_GeneratedInjector injector =
          (FileManagerActivity_GeneratedInjector) generatedComponent();
      // This cast succeeds only when the concrete class is FileManagerActivity; any other subclass
      // would throw ClassCastException here.
      FileManagerActivity _fileManagerActivity = (FileManagerActivity) this;
      injector.injectFileManagerActivity(_fileManagerActivity);
    }
  }

  @androidx.annotation.CallSuper
  @Override
  public void onCreate(@Nullable android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the listener has injected, so componentManager is
    // ready to use.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
