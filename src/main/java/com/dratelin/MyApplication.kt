/*
 * Sets up the app at startup. Dagger builds the app component and injects bindingAdapters.
 * onCreate then starts SoLoader, makes data binding use those adapters by default, and starts
 * Flurry with uncaught exception capture.
 */
package com.dratelin

import android.content.Context
import android.util.Log
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import com.dratelin.data.binding.BindingAdapters
import com.dratelin.di.DaggerAppComponent
import com.facebook.soloader.SoLoader
import com.flurry.android.FlurryAgent
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import javax.inject.Inject

/**
 * Represents the [MyApplication] class, this will be used as the base application class.
 */
class MyApplication : DaggerApplication() {

    companion object {
        private const val FLURRY_KEY = "YOUR_FLURRY_API_KEY"
    }

    @Inject
    lateinit var bindingAdapters: BindingAdapters

    override fun onCreate() {
        // DaggerApplication's onCreate calls applicationInjector, so bindingAdapters is set before
        // the component below reads it.
        super.onCreate()
        val context = this as Context
        SoLoader.init(context, false)
        DataBindingUtil.setDefaultComponent(object : DataBindingComponent {
            override fun getBindingAdapters(): BindingAdapters {
                // The property is read on each call, so a binding that runs before injection would
                // hit an uninitialised lateinit property.
                return this@MyApplication.bindingAdapters
            }
        })
        FlurryAgent.Builder()
                .withLogEnabled(true)
                .withCaptureUncaughtExceptions(true)
                .withLogLevel(Log.VERBOSE)
                .build(context, FLURRY_KEY)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        val component = DaggerAppComponent.builder()
                .application(this)
                .build()
        // This fills bindingAdapters from the same component that is returned to the framework.
        component.inject(this)
        return component
    }
}
