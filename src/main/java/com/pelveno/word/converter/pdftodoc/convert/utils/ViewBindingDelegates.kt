/*
 * Lazy delegates that create a ViewBinding on first read and cache it. The activity version binds
 * the first child of android.R.id.content, which is the layout given to setContentView, and keeps
 * it for the activity's life. The fragment version binds requireView() and drops the cache when
 * the fragment's view lifecycle reaches ON_DESTROY. A recreated view then gets a fresh binding.
 */
package com.pelveno.word.converter.pdftodoc.convert.utils

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

inline fun <reified BindingT : ViewBinding> FragmentActivity.viewBindings(crossinline bind: (View) -> BindingT): Lazy<BindingT> =
    object : Lazy<BindingT> {
        private var cached: BindingT? = null

        override val value: BindingT
            get() {
                var binding = cached
                if (binding == null) {
                    // Must be read after setContentView, otherwise content has no child to bind.
                    val view = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                    binding = bind(view)
                    cached = binding
                }
                return binding
            }

        override fun isInitialized(): Boolean = cached != null
    }


inline fun <reified BindingT : ViewBinding> Fragment.viewBindings(crossinline bind: (View) -> BindingT): Lazy<BindingT> =
    object : Lazy<BindingT> {
        private var cached: BindingT? = null

        override val value: BindingT
            get() {
                var binding = cached
                if (binding == null) {
                    val view = requireView()
                    binding = bind(view)
                    // Registered on the current view's lifecycle whenever a binding is created. A
                    // recreated view therefore gets its own observer.
                    viewLifecycleOwner.lifecycle.addObserver(observer)
                    cached = binding
                }
                return binding
            }

        override fun isInitialized(): Boolean = cached != null

        // Initialized when the delegate object is built, so it exists before value is first read.
        private val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Releases the destroyed view's binding. The next read binds the new view.
                cached = null
            }
        }
    }
