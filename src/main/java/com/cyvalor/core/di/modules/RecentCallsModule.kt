/*
 * Wires recent calls storage: both Room DAOs come from AppDatabase, and the local data source,
 * remote data source and repository interfaces are each bound to their implementation as
 * singletons. The DAO providers are unscoped, so each request calls the database accessor again,
 * while the scoped classes get their collaborators once, when first created.
 */
package com.cyvalor.core.di.modules

import com.cyvalor.core.data.dbroom.AppDatabase
import com.cyvalor.core.data.repository.recent_calls.RecentCallsRepositoryImpl
import com.cyvalor.core.data.repository.recent_calls.datasource.local.RecentCallsLocalDataSource
import com.cyvalor.core.data.repository.recent_calls.datasource.local.RecentCallsLocalDataSourceImpl
import com.cyvalor.core.data.repository.recent_calls.datasource.local.dao.RecentCallsDao
import com.cyvalor.core.data.repository.recent_calls.datasource.local.dao.RecentCallsRemoteKeysDao
import com.cyvalor.core.data.repository.recent_calls.datasource.remote.RecentCallsRemoteDataSource
import com.cyvalor.core.data.repository.recent_calls.datasource.remote.RecentCallsRemoteDataSourceImpl
import com.cyvalor.core.domain.repository.RecentCallsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RecentCallsModule {

    @Provides
    fun provideRecentCallsDao(appDatabase: AppDatabase): RecentCallsDao {
        return appDatabase.recentCallsDao()
    }

    /**
     * Also unscoped, and taken from the same AppDatabase parameter as the calls DAO.
     */
    @Provides
    fun provideRecentCallsRemoteKeysDao(appDatabase: AppDatabase): RecentCallsRemoteKeysDao {
        return appDatabase.recentCallsRemoteKeysDao()
    }

    @Provides
    @Singleton
    fun provideRecentCallsLocalDataSource(datasource: RecentCallsLocalDataSourceImpl): RecentCallsLocalDataSource {
        return datasource
    }

    @Provides
    @Singleton
    fun provideRecentCallsRemoteDataSource(dataSource: RecentCallsRemoteDataSourceImpl): RecentCallsRemoteDataSource {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideRecentCallsRepository(repository: RecentCallsRepositoryImpl): RecentCallsRepository {
        return repository
    }
}
