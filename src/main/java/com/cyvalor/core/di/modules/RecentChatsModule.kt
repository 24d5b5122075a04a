/*
 * Wires recent chats storage: the chats DAO comes from AppDatabase, the local data source is the
 * Room-backed class, and the remote data source and repository interfaces are bound to their
 * implementations. Only the DAO provider is unscoped; the other three bindings are singletons.
 */
package com.cyvalor.core.di.modules

import com.cyvalor.core.data.dbroom.AppDatabase
import com.cyvalor.core.data.repository.recents_chats.RecentChatsRepositoryImpl
import com.cyvalor.core.data.repository.recents_chats.datasource.local.RecentChatsLocalDataSource
import com.cyvalor.core.data.repository.recents_chats.datasource.local.RecentChatsLocalDataSourceRoom
import com.cyvalor.core.data.repository.recents_chats.datasource.local.dao.RecentChatsDao
import com.cyvalor.core.data.repository.recents_chats.datasource.remote.RecentChatsRemoteDataSource
import com.cyvalor.core.data.repository.recents_chats.datasource.remote.RecentChatsRemoteDataSourceImpl
import com.cyvalor.core.domain.repository.RecentChatsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RecentChatsModule {

    /**
     * Unscoped, so each injection calls appDatabase.recentChatsDao() again.
     */
    @Provides
    fun provideRecentChatsDao(appDatabase: AppDatabase): RecentChatsDao {
        return appDatabase.recentChatsDao()
    }

    /**
     * Consumers depend on RecentChatsLocalDataSource, so swapping the local storage means changing
     * only this parameter type.
     */
    @Provides
    @Singleton
    fun provideRecentChatsLocalDataSource(datasource: RecentChatsLocalDataSourceRoom): RecentChatsLocalDataSource {
        return datasource
    }

    @Provides
    @Singleton
    fun provideRecentChatsRemoteDataSource(dataSource: RecentChatsRemoteDataSourceImpl): RecentChatsRemoteDataSource {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideRecentChatsRepository(repository: RecentChatsRepositoryImpl): RecentChatsRepository {
        return repository
    }
}
