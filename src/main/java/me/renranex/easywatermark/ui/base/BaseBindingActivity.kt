package me.renranex.easywatermark.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.ui.listeners.DelegateInitializer

/**
 * Base screen of the watermark module: the binding is made once, on first use, by
 * [createBinding], and its root is the content view.
 */
abstract class BaseBindingActivity : AppCompatActivity() {

    val binding: ViewBinding by lazy { DelegateInitializer(this, 15).invoke() as ViewBinding }

    abstract fun createBinding(): ViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
