/*
 * Lists screens as AddressableActivity singletons, each giving a fully qualified class name and an
 * action string. intentTo builds an implicit Intent from the action alone, limited to the app's
 * own package.
 */
package com.dratelin.core

object Activities {

    object Main : AddressableActivity {
        override val className: String = "com.dratelin.main.MainActivity"
        override val action: String = "com.dratelin.main.MainActivity"
    }

    object Login : AddressableActivity {
        override val className: String = "com.dratelin.authentication.login.LoginActivity"
        /**
         * Here the action leaves out the login segment that className has. The two strings don't
         * match, and intentTo reads only the action.
         */
        override val action: String = "com.dratelin.authentication.LoginActivity"

    }

    object PublicProfile : AddressableActivity {
        override val className: String = "com.dratelin.profile.publicprofile.PublicProfileActivity"
        override val action: String =
            "com.dratelin.profile.publicprofile.PublicProfileActivity"
    }

    object MultipleQuestionActivity : AddressableActivity {
        override val className: String = "com.dratelin.assignments.mcq.MultipleQuestionActivity"
        override val action: String = "com.dratelin.assignments.mcq.MultipleQuestionActivity"

    }

    object EssayQuesionActivity : AddressableActivity {
        override val className: String = "com.dratelin.assignments.create.essay.EssayQuestionActivity"
        override val action: String = "com.dratelin.assignments.create.essay.EssayQuestionActivity"

    }

    object ParentChildActivity : AddressableActivity {
        override val className: String = "com.dratelin.main.parent.ParentChildActivity"
        override val action: String =
            "com.dratelin.main.parent.ParentChildActivity"

    }

    object Splash : AddressableActivity {
        override val className: String = "com.dratelin.splash.SplashActivity"
        override val action: String = "com.dratelin.splash.SplashActivity"

        /**
         * Extra keys for notification data (UUID, event, body) carried on an intent to Splash. The
         * side that puts the extras and the side that reads them must use these same constants.
         */
        const val NOTIFICATION_DATA_UUID_EXTRA = "notificationDataUUIDExtra"
        const val NOTIFICATION_DATA_EVENT_EXTRA = "notificationDataEventExtra"
        const val NOTIFICATION_DATA_BODY_EXTRA = "notificationDataBodyExtra"
    }

}
