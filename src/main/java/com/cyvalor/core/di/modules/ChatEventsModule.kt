/*
 * Wires the chat events layer by binding the local data source, remote data source and repository
 * interfaces to their implementations, each as a singleton. Dagger builds its graph from these
 * declarations, so the order of the provider methods has no effect on when each instance is
 * created.
 */
package com.cyvalor.core.di.modules

import com.cyvalor.core.data.repository.chat_events.ChatEventsRepositoryImpl
import com.cyvalor.core.data.repository.chat_events.datasource.local.ChatEventsLocalDataSource
import com.cyvalor.core.data.repository.chat_events.datasource.local.ChatEventsLocalDataSourceImpl
import com.cyvalor.core.data.repository.chat_events.datasource.remote.ChatEventsRemoteDataSource
import com.cyvalor.core.data.repository.chat_events.datasource.remote.ChatEventsRemoteDataSourceImpl
import com.cyvalor.core.domain.repository.ChatEventsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ChatEventsModule {

    /**
     * The singleton scope keeps one local data source instance, shared by every class that injects
     * the interface.
     */
    @Provides
    @Singleton
    fun provideChatEventsLocalDataSource(datasource: ChatEventsLocalDataSourceImpl): ChatEventsLocalDataSource {
        return datasource
    }

    @Provides
    @Singleton
    fun provideChatEventsRemoteDataSource(dataSource: ChatEventsRemoteDataSourceImpl): ChatEventsRemoteDataSource {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideChatEventsRepository(repository: ChatEventsRepositoryImpl): ChatEventsRepository {
        return repository
    }
}
