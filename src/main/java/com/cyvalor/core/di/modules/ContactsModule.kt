/*
 * Supplies the contacts layer: a DefaultAvatarGenerator built from a Context, and singleton
 * bindings from the contacts and phone contacts repository interfaces to their implementations.
 */
package com.cyvalor.core.di.modules

import android.content.Context
import com.cyvalor.core.data.repository.PhoneContactsRepositoryImpl
import com.cyvalor.core.data.repository.contacts.ContactsRepositoryImpl
import com.cyvalor.core.domain.repository.ContactsRepository
import com.cyvalor.core.domain.repository.PhoneContactsRepository
import com.cyvalor.core.util.DefaultAvatarGenerator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ContactsModule {

    /**
     * Unlike the other bindings here, this one calls the constructor directly, so the component
     * must provide a Context; the singleton scope shares one generator across the component.
     */
    @Provides
    @Singleton
    fun provideDefaultAvatarGenerator(context: Context): DefaultAvatarGenerator =
        DefaultAvatarGenerator(context)

    @Provides
    @Singleton
    fun provideContactsRepository(repository: ContactsRepositoryImpl): ContactsRepository {
        return repository
    }

    @Provides
    @Singleton
    fun providePhoneContactsRepository(phoneContactsRepository: PhoneContactsRepositoryImpl): PhoneContactsRepository {
        return phoneContactsRepository
    }
}
