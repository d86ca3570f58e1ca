/*
 * Robolectric lifecycle plugin that switches SoLoader to test mode before each test's application
 * is set up. It then makes sure the Yoga native library is loaded once for the current sandbox.
 */
package com.dratelin

import com.facebook.soloader.SoLoader
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption

/**
 * Robolectric hosts no native libraries (its ApplicationInfo has no nativeLibraryDir), so before
 * each test's application is created SoLoader, which MyApplication initialises, is put in the test
 * mode the library provides for this. Registered in META-INF/services.
 * In that mode SoLoader loads nothing, so Yoga's JNI library for this host (build/yoga.sh, named by
 * the system property yoga.library) is loaded here, for Litho's layouts.
 */
class SoLoaderTestMode : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        SoLoader.setInTestMode()
        yoga
    }

    private companion object {
        /** Once a sandbox: the JVM binds a native library to one class loader, so each sandbox loads a copy of its own. */
        val yoga: Unit by lazy {
            // With yoga.library unset nothing is loaded, and the lazy value still counts as done.
            val library = System.getProperty("yoga.library") ?: return@lazy
            // A fresh temporary copy gives each sandbox's class loader a file path of its own; the
            // copy is deleted when the JVM exits.
            val copy = File.createTempFile("libyoga", ".so").apply { deleteOnExit() }
            Files.copy(File(library).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING)
            System.load(copy.path)
        }
    }
}
