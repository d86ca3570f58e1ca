package com.dratelin

import com.facebook.soloader.SoLoader
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric hosts no native libraries (its ApplicationInfo has no nativeLibraryDir), so before
 * each test's application is created SoLoader, which MyApplication initialises, is put in the test
 * mode the library provides for this. Registered in META-INF/services.
 */
class SoLoaderTestMode : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = SoLoader.setInTestMode()
}
