package com.dratelin.core.activities

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.dratelin.core.R

import javax.inject.Inject

/**
 * Base class that provide the ability to show and hide the back button in the [Toolbar].
 */
abstract class BaseToolbarActivity : BaseActivity() {

    /**
     * The toolbar of the application, can be accessed from anywhere inside the containing activity.
     */
    var toolbar: Toolbar? = null

    /**
     * Returns true if the activity have toolbar, otherwise false.
     * To disable this feature we should override this method and make it return false.
     *
     * @return Returns true by default.
     */
    open fun hasToolbar(): Boolean = true

    /**
     * Returns true if the activity have back button, otherwise false.
     * To disable this feature we should override this method and make it return false.
     *
     * This method depends on the [hasToolbar] method, so if the [hasToolbar] return false
     * then the back button will not appear by default.
     *
     * @return Returns hasToolbar by default.
     */
    open fun hasBackButton(): Boolean = hasToolbar()

    /**
     * Runs after BaseActivity has found the parent view, once the content view already exists.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        initAndSetToolbar()
        handleBackButton()
    }

    /**
     * The home item triggers back navigation only when the back button is enabled; the event still
     * goes on to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home && hasBackButton()) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Inits and sets the toolbar inside the view if available,
     * using the activity label as its title.
     */
    private fun initAndSetToolbar() {
        if (hasToolbar()) {
            // Stays null when the layout has no view with R.id.toolbar, and then no action bar is
            // set.
            toolbar = findViewById(R.id.toolbar)
            if (toolbar != null) {
                // A label of 0 means the activity declares no label resource, so the toolbar keeps
                // its own title.
                val activityInfo = packageManager.getActivityInfo(componentName, 0)
                val label = activityInfo.labelRes
                if (label > 0) {
                    toolbar?.setTitle(label)
                }
                setSupportActionBar(toolbar)
            }
        }
    }

    /**
     * Performs the detection if the back button is enabled, if so then show it.
     * Clicking it is handled in [onOptionsItemSelected].
     */
    private fun handleBackButton() {
        // Does nothing when no support action bar was set, for example when the toolbar view is
        // missing.
        if (hasBackButton()) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    @Inject
    fun setDummy1(dummy: String) {
        /**
         * A dummy method just to make sure that the [BaseToolbarActivity] has been injected.
         * This method mustn't be removed.
         */
    }
}
