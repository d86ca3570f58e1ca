/*
 * Root component of the app's graph. Its modules supply the injector maps, shared objects,
 * networking, data access and per-screen subcomponents, and injecting MyApplication starts the
 * process.
 */
package com.dratelin.di

import com.dratelin.MyApplication
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        CommonModule::class,
        NetworkModule::class,
        DaosModule::class,
        RepositoriesModule::class,
        ActivityBuilderModule::class,
        FragmentBuilderModule::class
    ]
)
interface AppComponent : AndroidInjector<MyApplication> {

    @Component.Builder
    interface Builder {
        /**
         * application() must be called before build(), otherwise the builder throws. The instance
         * passed in becomes injectable throughout the graph.
         */
        @BindsInstance
        fun application(application: MyApplication): Builder

        fun build(): AppComponent
    }
}
