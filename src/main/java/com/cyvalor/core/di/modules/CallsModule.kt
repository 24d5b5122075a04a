/*
 * Binds each call-related domain repository interface to its data-layer implementation, so callers
 * inject the interface and get the concrete class. Every binding is a singleton, so all injection
 * points in the component share one instance per repository.
 */
package com.cyvalor.core.di.modules

import com.cyvalor.core.data.repository.calls.ConfRepositoryImpl
import com.cyvalor.core.data.repository.calls.GroupCallRepositoryImpl
import com.cyvalor.core.data.repository.calls.P2PCallRepositoryImpl
import com.cyvalor.core.data.repository.calls.WebRtcRepository
import com.cyvalor.core.domain.repository.CallRepository
import com.cyvalor.core.domain.repository.ConfRepository
import com.cyvalor.core.domain.repository.GroupCallRepository
import com.cyvalor.core.domain.repository.P2PCallRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CallsModule {

    /**
     * CallRepository is served by WebRtcRepository itself, so Dagger must be able to construct
     * WebRtcRepository from the graph.
     */
    @Provides
    @Singleton
    fun provideCallRepository(dataSource: WebRtcRepository): CallRepository {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideP2PCallRepository(dataSource: P2PCallRepositoryImpl): P2PCallRepository {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideCallConfRepository(dataSource: ConfRepositoryImpl): ConfRepository {
        return dataSource
    }

    @Provides
    @Singleton
    fun provideGroupCallRepository(
        repository: GroupCallRepositoryImpl
    ): GroupCallRepository {
        return repository
    }
}
