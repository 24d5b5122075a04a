/*
 * Binds ChannelsRepository to ChannelsRepositoryImpl as a singleton, so every injection of the
 * interface in the component gets the same instance.
 */
package com.cyvalor.core.di.modules

import com.cyvalor.core.data.repository.ChannelsRepositoryImpl
import com.cyvalor.core.domain.repository.ChannelsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ChannelsModule {

    @Provides
    @Singleton
    fun provideChannelsRepository(repository: ChannelsRepositoryImpl): ChannelsRepository {
        return repository
    }
}
