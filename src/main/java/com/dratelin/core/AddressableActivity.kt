package com.dratelin.core

/**
 * An activity that is started by its intent action, see [Activities] and [intentTo].
 */
interface AddressableActivity {

    /**
     * The fully qualified class name of the activity.
     */
    val className: String

    /**
     * The action declared in the activity's intent filter.
     */
    val action: String
}
