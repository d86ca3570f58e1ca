/*
 * Builds the app's networking graph for Dagger: several OkHttpClient instances, Retrofit services
 * bound to them, two Moshi configurations and a Socket.IO socket. Each OkHttpClient and Retrofit
 * binding except the default is told apart by a qualifier annotation, and each Retrofit provider
 * asks for the client with its own qualifier. Every Retrofit provider except the W3w one takes the
 * unqualified, heavily customised Moshi. All bindings are @Singleton, so Dagger builds each one
 * once per component and reuses it.
 */
package com.dratelin.di

import com.dratelin.data.add
import com.dratelin.data.models.assignments.AssignmentStatus
import com.dratelin.data.models.assignments.QuestionType
import com.dratelin.data.models.chat.MessageTypeEnum
import com.dratelin.data.models.chat.moshi.ViewTypeAdapter
import com.dratelin.data.models.digitallibrary.AttachmentTypes
import com.dratelin.data.models.reportcards.ReportCardType
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.moshi.capitalize.CapitalizeAdapter
import com.dratelin.data.moshi.chattime.ChatTimeAdapter
import com.dratelin.data.moshi.duration.DurationAdapter
import com.dratelin.data.moshi.enums.EnumsAdapter
import com.dratelin.data.moshi.messagebody.MessageBodyAdapter
import com.dratelin.data.moshi.messages.MessageTypeAdapter
import com.dratelin.data.moshi.rate.RateAdapter
import com.dratelin.data.moshi.shortday.ShortDayNameAdapter
import com.dratelin.data.moshi.subquestions.SubQuestionsAdapter
import com.dratelin.data.moshi.timeago.TimeAgoAdapter
import com.dratelin.data.moshi.timestampago.TimeStampAgoAdapter
import com.dratelin.data.moshi.toStringNumber.ToStringNumberAdapter
import com.dratelin.data.moshi.todate.ToDateAdapter
import com.dratelin.data.moshi.toint.ToIntAdapter
import com.dratelin.data.moshi.trim.TrimAdapter
import com.dratelin.data.network.intercepters.AccessTokenInterceptor
import com.dratelin.data.network.intercepters.AppTypeInterceptor
import com.dratelin.data.network.intercepters.AppVersionInterceptor
import com.dratelin.data.network.intercepters.AuthenticationTokenInterceptor
import com.dratelin.data.network.intercepters.BundleIdInterceptor
import com.dratelin.data.network.intercepters.ChildIdnInterceptor
import com.dratelin.data.network.intercepters.LanguageInterceptor
import com.dratelin.data.network.intercepters.OnlineNowInterceptor
import com.dratelin.data.network.intercepters.PaginationInterceptor
import com.dratelin.data.network.intercepters.RefreshTokenInterceptor
import com.dratelin.data.network.intercepters.SchoolTokenInterceptor
import com.dratelin.data.network.intercepters.SemesterTokenInterceptor
import com.dratelin.data.network.intercepters.W3WApiKeyInterceptor
import com.dratelin.data.prefs.Prefs
import com.dratelin.di.qualifiers.Chat
import com.dratelin.di.qualifiers.Notification
import com.dratelin.di.qualifiers.OnlineNow
import com.dratelin.di.qualifiers.W3w
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.engineio.client.transports.WebSocket

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import tech.linjiang.pandora.Pandora

@Module
class NetworkModule {

    /**
     * OkHttp runs application interceptors in the order they are added, so the first one sees the
     * request before any later one changes it, and the last one, refreshTokenInterceptor, sees it
     * just before it goes to the network and sees the response first. Reordering these calls
     * changes which headers and retries each interceptor observes.
     */
    @Provides
    @Singleton
    fun provideOkHttp(
        accessTokenInterceptor: AccessTokenInterceptor,
        authenticationTokenInterceptor: AuthenticationTokenInterceptor,
        semesterAuthTokenInterceptor: SemesterTokenInterceptor,
        paginationInterceptor: PaginationInterceptor,
        schoolTokenInterceptor: SchoolTokenInterceptor,
        childIdnInterceptor: ChildIdnInterceptor,
        languageInterceptor: LanguageInterceptor,
        appTypeInterceptor: AppTypeInterceptor,
        refreshTokenInterceptor: RefreshTokenInterceptor,
        appBundleIdInterceptor: BundleIdInterceptor,
        appVersionInterceptor: AppVersionInterceptor
    ): OkHttpClient {
        // Pandora's interceptor is added first, so it is outermost and records the request as the
        // caller built it, before the interceptors below change it.
        return OkHttpClient.Builder()
            .addInterceptor(Pandora.get().interceptor)
            .addInterceptor(accessTokenInterceptor)
            .addInterceptor(semesterAuthTokenInterceptor)
            .addInterceptor(paginationInterceptor)
            .addInterceptor(authenticationTokenInterceptor)
            .addInterceptor(schoolTokenInterceptor)
            .addInterceptor(childIdnInterceptor)
            .addInterceptor(languageInterceptor)
            .addInterceptor(appTypeInterceptor)
            .addInterceptor(appBundleIdInterceptor)
            .addInterceptor(appVersionInterceptor)
            .addInterceptor(refreshTokenInterceptor)
            .readTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .writeTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .connectTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .callTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .build()
    }

    /**
     * This client carries only the Pandora and W3W key interceptors, so none of the main client's
     * token or header interceptors touch calls made through it.
     */
    @Provides
    @Singleton
    @W3w
    fun provideW3WOkHttp(w3WApiKeyInterceptor: W3WApiKeyInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(Pandora.get().interceptor)
            .addInterceptor(w3WApiKeyInterceptor)
            .readTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .writeTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .connectTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .callTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .build()
    }

    /**
     * Chat calls go through this client with no interceptor except Pandora's, unlike the default
     * client.
     */
    @Chat
    @Provides
    @Singleton
    fun provideChatOkHttp(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(Pandora.get().interceptor)
            .readTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .writeTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .connectTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .callTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .build()
    }

    /**
     * The notification client has the same setup as the chat client, but Dagger keeps it as a
     * separate instance because it has its own qualifier.
     */
    @Notification
    @Provides
    @Singleton
    fun provideNotificationOkHttp(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(Pandora.get().interceptor)
            .readTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .writeTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .connectTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .callTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .build()
    }

    /**
     * This client adds only the online-now interceptor after Pandora's.
     */
    @OnlineNow
    @Provides
    @Singleton
    fun provideOnlineNowOkHttp(onlineNowInterceptor: OnlineNowInterceptor): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(Pandora.get().interceptor)
            .addInterceptor(onlineNowInterceptor)
            .readTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .writeTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .connectTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .callTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .build()
    }

    /**
     * This is the unqualified Retrofit, so it pairs the default client with its full interceptor
     * chain and the customised Moshi.
     */
    @Provides
    @Singleton
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        // System.getProperty returns the default when the property is unset. Retrofit rejects a
        // base URL whose path does not end in "/", so any override must keep the trailing slash.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("dratelin.api.url", "https://api.schoolapp.example/v2/"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    @Chat
    @Provides
    @Singleton
    fun provideChatRetrofit(
        @Chat
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("dratelin.chat.url", "https://chat-az.schoolapp.example/api/"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * Moshi asks its registered adapters in the order they were added and uses the first one that
     * can handle the type, before its built-in adapters. For that reason, the custom and enum
     * adapters come before KotlinJsonAdapterFactory.
     */
    @Provides
    @Singleton
    fun provideMoshi(prefs: Prefs): Moshi {
        // ViewTypeAdapter receives the singleton Prefs, so it reads the same preferences object
        // for the whole life of this Moshi.
        return Moshi.Builder()
            .add(CapitalizeAdapter())
            .add(ToIntAdapter())
            .add(RateAdapter())
            .add(ToDateAdapter())
            .add(ToStringNumberAdapter())
            .add(TimeAgoAdapter())
            .add(ChatTimeAdapter())
            .add(ViewTypeAdapter(prefs))
            .add(
                AssignmentStatus::class,
                EnumsAdapter.create(AssignmentStatus::class, AssignmentStatus.UNKNOWN)
            )
            .add(
                AttachmentTypes::class,
                EnumsAdapter.create(AttachmentTypes::class, AttachmentTypes.UNKNOWN)
            )
            .add(
                MessageTypeEnum::class,
                EnumsAdapter.create(MessageTypeEnum::class, MessageTypeEnum.UNKNOWN)
            )
            .add(UserRole::class, EnumsAdapter.create(UserRole::class, UserRole.UNKNOWN))
            .add(
                ReportCardType::class,
                EnumsAdapter.create(ReportCardType::class, ReportCardType.UNKNOWN)
            )
            .add(
                QuestionType::class,
                EnumsAdapter.create(QuestionType::class, QuestionType.UNKNOWN)
            )
            .add(MessageTypeAdapter())
            .add(MessageBodyAdapter(Moshi.Builder().add(DurationAdapter()).build()))
            .add(ShortDayNameAdapter())
            .add(SubQuestionsAdapter(Gson()))
            .add(TrimAdapter())
            .add(
                KotlinJsonAdapterFactory()
            )
            .add(TimeStampAgoAdapter())
            .add(DurationAdapter())
            .build()
    }

    /**
     * The W3w Moshi is requested explicitly, so this service does not use the custom adapters
     * registered in provideMoshi.
     */
    @Provides
    @Singleton
    @W3w
    fun provideW3WRetrofit(
        @W3w
        okHttpClient: OkHttpClient,
        @W3w
        moshi: Moshi
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("dratelin.w3w.url", "https://api.what3words.com/v3/"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    /**
     * With no adapters added, this Moshi knows only Moshi's built-in adapters.
     */
    @Provides
    @Singleton
    @W3w
    fun provideW3WMoshi(): Moshi {
        return Moshi.Builder()
            .build()
    }

    /**
     * The client is qualified, but Moshi is the shared customised one.
     */
    @OnlineNow
    @Provides
    @Singleton
    fun provideOnlineNowRetrofit(
        @OnlineNow
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("dratelin.onlinenow.url", "https://onlines.schoolapp.example/"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    @Notification
    @Provides
    @Singleton
    fun provideNotificationRetrofit(
        @Notification
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("dratelin.notification.url", "https://cns.schoolapp.example/api/"))
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
    }

    @Provides
    @Singleton
    fun provideSocket(prefs: Prefs): Socket {
        val options = IO.Options()
            .apply {
                // This is the server path where the Socket.IO endpoint is served.
                path = "/socket.io/"
                port = SOCKET_PORT
                // With reconnection enabled, the client tries again by itself after a dropped
                // connection instead of staying disconnected.
                reconnection = true
                // Only the WebSocket transport is listed, so the client does not fall back to HTTP
                // long-polling.
                transports = arrayOf(WebSocket.NAME)
                // userRole is nullable. When it is null, the template writes the text "null" into
                // role_id.
                query =
                    "userId=${prefs.userId}&source=me&school_id=${prefs.schoolId}&role_id=${prefs.userRole?.value}"
            }
        return IO.socket(System.getProperty("dratelin.socket.url", "https://chat-az.schoolapp.example"), options)
            .apply {
                // connect() runs inside the provider, so the socket starts connecting as soon as
                // Dagger first creates it, not when a caller first uses it.
                connect()
            }
    }

    companion object {
        private const val SOCKET_PORT = 80

        /**
         * All four timeouts on every client use this value, so each limit is one minute. The call
         * timeout covers the whole call, which means no request can take longer than one minute in
         * total.
         */
        private const val TIMEOUT_MINUTES = 1L
    }
}
