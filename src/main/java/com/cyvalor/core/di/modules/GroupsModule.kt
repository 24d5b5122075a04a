/*
 * Binds GroupsRepository to GroupsRepositoryImpl as a singleton, so every injection of the
 * interface shares one implementation instance.
 */
package com.cyvalor.core.di.modules

import com.cyvalor.core.data.repository.groups.GroupsRepositoryImpl
import com.cyvalor.core.domain.repository.GroupsRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class GroupsModule {

    @Provides
    @Singleton
    fun provideGroupsRepository(repository: GroupsRepositoryImpl): GroupsRepository {
        return repository
    }
}
