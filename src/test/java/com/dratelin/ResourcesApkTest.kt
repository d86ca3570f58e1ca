package com.dratelin

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourcesApkTest {
    @Test
    fun appNameComesFromTheAaptApk() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        assertEquals("Classlight", context.getString(com.dratelin.core.R.string.app_name))
    }
}
