/*
 * Room database holding the effect and discover tables, with list columns stored through
 * Converters. A single instance is built lazily per process. The volatile field gives lock-free
 * reads once set, and the synchronized block rechecks it so concurrent first callers share one
 * build.
 */
package com.evnerio.uglyface.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.sqlite.db.SupportSQLiteDatabase
import com.evnerio.uglyface.data.dao.DiscoverDao
import com.evnerio.uglyface.data.dao.EffectDao
import com.evnerio.uglyface.data.model.Discover
import com.evnerio.uglyface.data.model.Effect

@Database(
    entities = [Effect::class, Discover::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun effectDao(): EffectDao
    abstract fun discoverDao(): DiscoverDao


    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null


        fun getInstance(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                // The second check inside the lock stops a thread that waited from building
                // another database.
                val instance = INSTANCE ?: buildDatabase(context)
                INSTANCE = instance
                instance
            }
        }

        private fun buildDatabase(context: Context): AppDatabase {
            val databaseBuilder = Room.databaseBuilder(
                context,
                AppDatabase::class.java,
                "ugly-face-db"
            ).addCallback(object : RoomDatabase.Callback() {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)
                }
            })

            // With no migrations, a version change drops and recreates the tables and loses stored
            // rows.
            return databaseBuilder
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
