package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.heartbeatinfo.HeartBeatInfo
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.platforminfo.UserAgentPublisher
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import java.util.concurrent.Executor

/**
 * Stand-in for Firebase's instance-id service (push messaging), which can't be had here: the app
 * asks it for the device's push token at login and gets a fixed one at once. The client is made
 * without the constructor that would reach for the service. Registered for every test in
 * robolectric.properties; in the client's package, as its constructor takes a package type.
 */
@Implements(FirebaseInstanceId::class)
class ShadowFirebaseInstanceId {

    /**
     * The body is empty, so all seven arguments are ignored, unlike Firebase's constructor, which
     * keeps them.
     */
    @Implementation
    protected fun __constructor__(app: FirebaseApp?, metadata: Metadata?, network: Executor?, fileIo: Executor?,
        userAgent: Provider<UserAgentPublisher>?, heartBeat: Provider<HeartBeatInfo>?, installations: FirebaseInstallationsApi?) {
    }

    /**
     * This gives an already completed task with a fixed id and token, unlike Firebase, which asks
     * its service.
     */
    @Implementation
    fun getInstanceId(): Task<InstanceIdResult> = Tasks.forResult(object : InstanceIdResult {
        override fun getId() = "robolectric"
        override fun getToken() = "robolectric-push-token"
    })

    companion object {
        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseInstanceId = Shadow.newInstance(FirebaseInstanceId::class.java,
            arrayOf(FirebaseApp::class.java, Metadata::class.java, Executor::class.java, Executor::class.java,
                Provider::class.java, Provider::class.java, FirebaseInstallationsApi::class.java), arrayOfNulls(7))
    }
}
