package com.cyvalor.core.di.modules

import android.content.Context
import androidx.room.Room
import com.cyvalor.core.data.dbroom.AppDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DbModule {

    @Provides
    @Singleton
    fun provideAppDatabase(context: Context): AppDatabase {
        return Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()
    }

    companion object {
        private const val DATABASE_NAME = "app_database"
    }
}
