/*
 * Supplies dependency wiring for ChangeLogDialogFragment as a bottom-sheet dialog base class. On
 * attach it wraps the host context once, registers a lifecycle observer for that wrapper, and then
 * injects a ChangeLogRepository into the subclass once, guarded by the injected flag. The
 * component holder is created lazily under double-checked locking and is used for injection. The
 * view model factory looks up the fragment component on its own. Both onAttach overloads repeat
 * the same context and injection steps, so whichever runs first does the work and the other skips
 * it.
 */
package me.renranex.easywatermark.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import cn.ralroto.toolbox.ActivityComponentImpl
import cn.ralroto.toolbox.AppSingletonComponent
import cn.ralroto.toolbox.FragmentComponentImpl
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.common.collect.ImmutableSet
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import di.ViewModelComponentBuilderImpl
import me.renranex.easywatermark.data.repo.ChangeLogRepository
import java.util.Objects

abstract class Hilt_ChangeLogDialogFragment : BottomSheetDialogFragment(), U4.b {

    @JvmField
    var contextWrapper: S4.l? = null

    @JvmField
    var disableGetContextFix: Boolean = false

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully assigned
     * reference written by another thread.
     */
    @Volatile
    @JvmField
    var componentManager: S4.h_2? = null

    @JvmField
    val componentManagerLock = Any()

    /**
     * Set to true before injecting, so when both onAttach overloads run the repository is still
     * assigned only once.
     */
    @JvmField
    var injected: Boolean = false

    private fun initializeComponentContext() {
        // Builds the wrapper only on the first call; getContext and both onAttach overloads reuse
        // it afterwards.
        if (contextWrapper == null) {
            val context = super.getContext()
            val wrapper = S4.l(Objects.requireNonNull(context))
            val observer = S4.k(wrapper)
            wrapper.a = null
            lifecycle.addObserver(observer)
            contextWrapper = wrapper
            val appContext = super.getContext()!!
            (T3.d_2.o(l5.a_2.j(appContext.applicationContext), P4.a_2::class.java) as P4.a_2) as AppSingletonComponent
            val flags = ImmutableSet.of<Boolean>()
            val size = flags.size
            // Two bound values such as true and false would conflict, so more than one throws; the
            // empty set here has size 0 and never throws.
            if (size > 1) {
                throw IllegalStateException("Cannot bind the flag @DisableFragmentGetContextFix more than once.")
            }
            // Without a bound flag the fix is disabled by default
            disableGetContextFix = if (!flags.isEmpty()) flags.iterator().next() else true
        }
    }

    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = S4.h_2(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Once the fragment has no base context and disableGetContextFix is false, this returns
        // null instead of handing out the wrapper built earlier.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return contextWrapper
    }

    /**
     * Wraps the default factory in a HiltViewModelFactory using the activity component's view
     * model keys and a builder tied to its singleton and retained components.
     */
    final override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val defaultFactory = super.getDefaultViewModelProviderFactory()
        val activityComponent: ActivityComponentImpl =
            (T3.d_2.o(this, R4.b::class.java) as R4.b as FragmentComponentImpl).activityComponent
        val viewModelKeys = activityComponent.viewModelKeys()
        val retainedComponent = activityComponent.activityRetainedComponent
        val singletonComponent = activityComponent.singletonComponent
        val viewModelComponentBuilder = ViewModelComponentBuilderImpl(singletonComponent, retainedComponent)
        return HiltViewModelFactory(viewModelKeys, defaultFactory, viewModelComponentBuilder)
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            // The component is cast to FragmentComponentImpl to reach the singleton repository
            // provider.
            val injector = generatedComponent() as ChangeLogDialogFragmentInjector
            val fragment = this as ChangeLogDialogFragment
            val repository = (injector as FragmentComponentImpl).singletonComponent
                .changeLogRepositoryProvider.get() as ChangeLogRepository
            fragment.repository = repository
        }
    }

    /**
     * Each call creates a new wrapper holding this inflater, so inflated views get the wrapper as
     * their context through cloneInContext.
     */
    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val localInflater = super.onGetLayoutInflater(savedInstanceState)
        val context = localInflater.context
        val wrapper = S4.l(Objects.requireNonNull(context))
        val observer = S4.k(wrapper)
        wrapper.a = localInflater
        lifecycle.addObserver(observer)
        return localInflater.cloneInContext(wrapper)
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // With no wrapper yet this is a first attach and needs no check; otherwise the wrapper's
        // unwrapped Activity must equal the new activity.
        var baseContext: Context? = contextWrapper
        val sameActivity: Boolean
        if (baseContext != null) {
            // Unwrap until the underlying Activity is reached
            while (baseContext is ContextWrapper && baseContext !is Activity) {
                baseContext = baseContext.baseContext
            }
            sameActivity = baseContext === activity
        } else {
            sameActivity = true
        }
        if (!sameActivity) {
            throw IllegalStateException("onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        }
        initializeComponentContext()
        if (!injected) {
            injected = true
            val injector = generatedComponent() as ChangeLogDialogFragmentInjector
            val fragment = this as ChangeLogDialogFragment
            val repository = (injector as FragmentComponentImpl).singletonComponent
                .changeLogRepositoryProvider.get() as ChangeLogRepository
            fragment.repository = repository
        }
    }
}
