/*
 * Sets up the app's Dagger graph of app-wide singletons: the application as the `Context`, one
 * main-thread coroutine scope, and a binding from each domain interface (repository, provider,
 * data source) to a concrete class. Most methods take an implementation Dagger has already built
 * and return it typed as the interface, so consumers depend only on the interface. Three methods
 * build their object directly with a constructor call instead. Each binding is `@Singleton`, so
 * within a component every injection of an interface gets one shared instance.
 * `SettingsRepository` feeds `serviceUrlProvider` here, and `CookiesRepository` feeds the cookie
 * jar in the network module.
 */
package com.cyvalor.core.di.modules

import android.content.Context

import com.cyvalor.CyvaLorApplication
import com.cyvalor.core.data.datasource.events.ChatEventsDataSource
import com.cyvalor.core.data.datasource.events.ChatEventsDataSourceXmpp
import com.cyvalor.core.data.datasource.groupname.GroupNameDataSource
import com.cyvalor.core.data.datasource.groupname.GroupNameDataSourceImpl
import com.cyvalor.core.data.datasource.history.ChatHistoryDataSource
import com.cyvalor.core.data.datasource.history.ChatHistoryDataSourceXmpp
import com.cyvalor.core.data.datasource.username.UserNameDataSource
import com.cyvalor.core.data.datasource.username.UserNameDataSourceImpl
import com.cyvalor.core.data.filedownloader.VmFileDownloader
import com.cyvalor.core.data.filedownloader.VmFileDownloaderAndroid
import com.cyvalor.core.data.provider.AndroidResourcesProvider
import com.cyvalor.core.data.provider.AppStateProviderImpl
import com.cyvalor.core.data.provider.AppVersionProviderAndroid
import com.cyvalor.core.data.provider.DeviceNameProviderAndroid
import com.cyvalor.core.data.provider.NetworkStateProviderAndroid
import com.cyvalor.core.data.provider.OsVersionProviderAndroid
import com.cyvalor.core.data.provider.ScreenStateProviderImpl
import com.cyvalor.core.data.provider.ServiceUrlProviderImpl
import com.cyvalor.core.data.provider.fileurl.FileUrlProvider
import com.cyvalor.core.data.provider.fileurl.FileUrlProviderImpl
import com.cyvalor.core.data.provider.network_bandwidth.NetworkBandwidthProviderImpl
import com.cyvalor.core.data.repository.AuthRepositoryImpl
import com.cyvalor.core.data.repository.MessengerRepositoryImpl
import com.cyvalor.core.data.repository.SettingsRepositoryAndroid
import com.cyvalor.core.data.repository.TypingRepositoryImpl
import com.cyvalor.core.data.repository.UserRepositoryImpl
import com.cyvalor.core.data.repository.chats.ChatsRepositoryImpl
import com.cyvalor.core.data.repository.conference.ConferenceRepositoryImpl
import com.cyvalor.core.data.repository.cookies.CookiesRepositoryImpl
import com.cyvalor.core.data.repository.licence.LicenceRepositoryImpl
import com.cyvalor.core.data.repository.meetings.MeetingsRepositoryImpl
import com.cyvalor.core.data.repository.polling.PollingRepositoryImpl
import com.cyvalor.core.data.repository.pushtoken.PushTokenRepository
import com.cyvalor.core.data.repository.pushtoken.PushTokenRepositoryImpl
import com.cyvalor.core.data.repository.server_settings.ServerSettingsRepositoryImpl
import com.cyvalor.core.data.repository.unreadevents.UnreadEventsRepositoryImpl
import com.cyvalor.core.domain.provider.AppStateProvider
import com.cyvalor.core.domain.provider.AppVersionProvider
import com.cyvalor.core.domain.provider.DeviceNameProvider
import com.cyvalor.core.domain.provider.NetworkBandwidthProvider
import com.cyvalor.core.domain.provider.NetworkStateProvider
import com.cyvalor.core.domain.provider.OsVersionProvider
import com.cyvalor.core.domain.provider.ResourcesProvider
import com.cyvalor.core.domain.provider.ScreenStateProvider
import com.cyvalor.core.domain.provider.ServiceUrlProvider
import com.cyvalor.core.domain.repository.AuthRepository
import com.cyvalor.core.domain.repository.ChatsRepository
import com.cyvalor.core.domain.repository.ConferenceRepository
import com.cyvalor.core.domain.repository.CookiesRepository
import com.cyvalor.core.domain.repository.LicenceRepository
import com.cyvalor.core.domain.repository.MeetingsRepository
import com.cyvalor.core.domain.repository.MessengerRepository
import com.cyvalor.core.domain.repository.PollingRepository
import com.cyvalor.core.domain.repository.ServerSettingsRepository
import com.cyvalor.core.domain.repository.SettingsRepository
import com.cyvalor.core.domain.repository.TypingRepository
import com.cyvalor.core.domain.repository.UnreadEventsRepository
import com.cyvalor.core.domain.repository.UserRepository
import com.cyvalor.core.util.badger.BadgerHelper
import com.cyvalor.core.util.badger.BadgerHelperImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Holds the application passed in when the component is built. Dagger cannot construct a module
 * that has a constructor argument, so an instance of this module must be supplied to the component
 * before any binding is resolved.
 */
@Module
class VmApplicationModule(private val application: CyvaLorApplication) {

    /**
     * Builds `AndroidResourcesProvider` directly. The `Context` it receives is the application
     * returned by `provideApplicationContext`, so this provider never holds an Activity.
     */
    @Provides
    @Singleton
    fun resourcesProvider(context: Context): ResourcesProvider {
        return AndroidResourcesProvider(context)
    }

    /**
     * Builds the URL provider from whatever `SettingsRepository` is bound, which is
     * `SettingsRepositoryAndroid` below. The order of methods in the module has no effect, because
     * Dagger resolves the graph by type.
     */
    @Provides
    @Singleton
    fun serviceUrlProvider(settingsRepository: SettingsRepository): ServiceUrlProvider {
        return ServiceUrlProviderImpl(settingsRepository)
    }

    @Provides
    @Singleton
    fun provideAppScope(): CoroutineScope {
        // `SupervisorJob` keeps a failing child coroutine from cancelling the scope or its
        // siblings. `Dispatchers.Main` runs launched work on the main thread unless the work
        // switches context. Nothing here cancels the scope, so it lasts as long as the component.
        // No `CoroutineExceptionHandler` is added, so an uncaught exception in a launched child
        // still reaches the thread's default handler.
        return CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    @Provides
    @Singleton
    fun provideAppStateProvider(): AppStateProvider {
        return AppStateProviderImpl()
    }

    /**
     * This is the pattern for the remaining pass-through methods. Dagger creates the
     * implementation parameter, and the method re-exposes it under the interface. Only the
     * interface binding is scoped here, so injecting the implementation class directly yields a
     * separate object unless that class is scoped itself.
     */
    @Provides
    @Singleton
    fun provideAppVersionProvider(appVersionProvider: AppVersionProviderAndroid): AppVersionProvider {
        return appVersionProvider
    }

    /**
     * Any request for a plain `Context` gets the application instance, so singletons that keep
     * this `Context` do not keep an Activity alive.
     */
    @Provides
    @Singleton
    fun provideApplicationContext(): Context {
        return application
    }

    /**
     * Consumers of `AuthRepository` receive `AuthRepositoryImpl`. Changing the implementation only
     * means changing this parameter type.
     */
    @Provides
    @Singleton
    fun provideAuthRepository(authRepository: AuthRepositoryImpl): AuthRepository {
        return authRepository
    }

    @Provides
    @Singleton
    fun provideBadgeHelper(badgeHelper: BadgerHelperImpl): BadgerHelper {
        return badgeHelper
    }

    /**
     * Chat events come from the XMPP-backed implementation. Callers see only
     * `ChatEventsDataSource`.
     */
    @Provides
    @Singleton
    fun provideChatEventsDataSource(chatEventsDataSource: ChatEventsDataSourceXmpp): ChatEventsDataSource {
        return chatEventsDataSource
    }

    /**
     * Chat history also uses an XMPP-backed implementation, bound separately from the events
     * source above.
     */
    @Provides
    @Singleton
    fun provideChatHistoryDataSource(chatHistoryDataSource: ChatHistoryDataSourceXmpp): ChatHistoryDataSource {
        return chatHistoryDataSource
    }

    @Provides
    @Singleton
    fun provideChatsRepository(chatsRepository: ChatsRepositoryImpl): ChatsRepository {
        return chatsRepository
    }

    @Provides
    @Singleton
    fun provideConferenceRepository(conferenceRepository: ConferenceRepositoryImpl): ConferenceRepository {
        return conferenceRepository
    }

    /**
     * This repository is what `VmNetworkModule.provideCookieJar` wraps, so it stores the cookies
     * for every HTTP call made through that client.
     */
    @Provides
    @Singleton
    fun provideCookiesRepository(cookiesRepositoryImpl: CookiesRepositoryImpl): CookiesRepository {
        return cookiesRepositoryImpl
    }

    @Provides
    @Singleton
    fun provideDeviceNameProvider(deviceNameProvider: DeviceNameProviderAndroid): DeviceNameProvider {
        return deviceNameProvider
    }

    /**
     * Dagger matches bindings by return type and ignores method names. This method binds
     * `UnreadEventsRepository` whatever it is called.
     */
    @Provides
    @Singleton
    fun provideEventsRepository(repository: UnreadEventsRepositoryImpl): UnreadEventsRepository {
        return repository
    }

    @Provides
    @Singleton
    fun provideFileUrlProvider(fileUrlProvider: FileUrlProviderImpl): FileUrlProvider {
        return fileUrlProvider
    }

    @Provides
    @Singleton
    fun provideLicenceRepository(licenceRepository: LicenceRepositoryImpl): LicenceRepository {
        return licenceRepository
    }

    @Provides
    @Singleton
    fun provideMeetingsRepository(meetingsRepository: MeetingsRepositoryImpl): MeetingsRepository {
        return meetingsRepository
    }

    @Provides
    @Singleton
    fun provideMessengerRepository(messengerRepository: MessengerRepositoryImpl): MessengerRepository {
        return messengerRepository
    }

    /**
     * Maps `NetworkBandwidthProvider` to `NetworkBandwidthProviderImpl`. It is separate from
     * `NetworkStateProvider`, which is bound to its Android implementation just below.
     */
    @Provides
    @Singleton
    fun provideNetworkBandwidthProvider(networkBandwidthProvider: NetworkBandwidthProviderImpl): NetworkBandwidthProvider {
        return networkBandwidthProvider
    }

    @Provides
    @Singleton
    fun provideNetworkStateProvider(networkStateProvider: NetworkStateProviderAndroid): NetworkStateProvider {
        return networkStateProvider
    }

    @Provides
    @Singleton
    fun provideOsVersionProvider(osVersionProvider: OsVersionProviderAndroid): OsVersionProvider {
        return osVersionProvider
    }

    @Provides
    @Singleton
    fun providePollingRepository(pollingRepositoryImpl: PollingRepositoryImpl): PollingRepository {
        return pollingRepositoryImpl
    }

    /**
     * `PushTokenRepository` is imported from the data package, not the domain package. Consumers
     * inject that exact type to receive this singleton.
     */
    @Provides
    @Singleton
    fun providePushTokenRepository(pushTokenRepositoryImpl: PushTokenRepositoryImpl): PushTokenRepository {
        return pushTokenRepositoryImpl
    }

    /**
     * Binds `GroupNameDataSource`. As with every binding, only the return type matters to Dagger.
     */
    @Provides
    @Singleton
    fun provideRoomNameDataSource(roomNameDataSource: GroupNameDataSourceImpl): GroupNameDataSource {
        return roomNameDataSource
    }

    @Provides
    @Singleton
    fun provideScreenStateProvider(screenStateProvider: ScreenStateProviderImpl): ScreenStateProvider {
        return screenStateProvider
    }

    @Provides
    @Singleton
    fun provideServerSettingsRepository(serverSettingsRepository: ServerSettingsRepositoryImpl): ServerSettingsRepository {
        return serverSettingsRepository
    }

    /**
     * This binding supplies `serviceUrlProvider` above. A single settings instance therefore backs
     * both direct consumers and the URL provider.
     */
    @Provides
    @Singleton
    fun provideSettingsRepository(settingsRepository: SettingsRepositoryAndroid): SettingsRepository {
        return settingsRepository
    }

    @Provides
    @Singleton
    fun provideTypingRepository(typingRepository: TypingRepositoryImpl): TypingRepository {
        return typingRepository
    }

    /**
     * Maps `UserNameDataSource` to `UserNameDataSourceImpl`, a counterpart to the group-name
     * source above.
     */
    @Provides
    @Singleton
    fun provideUserNameDataSource(userNameDataSource: UserNameDataSourceImpl): UserNameDataSource {
        return userNameDataSource
    }

    @Provides
    @Singleton
    fun provideUserRepository(userRepository: UserRepositoryImpl): UserRepository {
        return userRepository
    }

    /**
     * Maps `VmFileDownloader` to its Android implementation. Any consumer injecting the interface
     * shares this one downloader.
     */
    @Provides
    @Singleton
    fun provideVmFileDownloader(vmFileDownloaderAndroid: VmFileDownloaderAndroid): VmFileDownloader {
        return vmFileDownloaderAndroid
    }
}
