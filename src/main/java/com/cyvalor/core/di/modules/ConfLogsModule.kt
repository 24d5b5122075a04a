/*
 * Binds the remote conference logs data source and the conference logs repository to their
 * implementations, each as a singleton.
 */
package com.cyvalor.core.di.modules

import com.cyvalor.core.data.repository.conference_logs.ConferenceLogsRepositoryImpl
import com.cyvalor.core.data.repository.conference_logs.datasource.remote.ConferenceLogsDataSourceRemote
import com.cyvalor.core.data.repository.conference_logs.datasource.remote.ConferenceLogsDataSourceRemoteImpl
import com.cyvalor.core.domain.repository.ConferenceLogsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ConfLogsModule {

    /**
     * The return type is the remote interface, so consumers depend on
     * ConferenceLogsDataSourceRemote rather than on the Impl class.
     */
    @Provides
    @Singleton
    fun provideConferenceLogsDataSource(datasource: ConferenceLogsDataSourceRemoteImpl): ConferenceLogsDataSourceRemote {
        return datasource
    }

    @Provides
    @Singleton
    fun provideConferenceLogsRepository(repository: ConferenceLogsRepositoryImpl): ConferenceLogsRepository {
        return repository
    }
}
