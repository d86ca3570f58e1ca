package com.dratelin.data.database

import androidx.room.RoomDatabase
import com.dratelin.data.daos.assignments.LocalLastQuestionDao
import com.dratelin.data.daos.mailbox.LocalMailboxDao
import com.dratelin.data.daos.user.LocalUserDao

/**
 * This class is the core access point to the persisted data. This class must
 * extend [RoomDatabase] to be compatible with Room API.
 */
abstract class Database : RoomDatabase() {

    /**
     * This method return the [LocalMailboxDao] that is responsible for executing db actions.
     */
    abstract fun localMailboxDao(): LocalMailboxDao

    /**
     * This method return the [LocalUserDao] that is responsible for executing db actions.
     */
    abstract fun localUserDao(): LocalUserDao

    /**
     * This method return the [LocalLastQuestionDao] that is responsible for executing db actions.
     */
    abstract fun localLastQuestionDao(): LocalLastQuestionDao

    /**
     * Version numbers for the Room schema. Each value names one schema step, so a migration
     * between two versions can refer to them by name; a new schema change needs the next constant
     * rather than reusing an existing one.
     */
    companion object {
        internal const val DATABASE_VERSION_1 = 1
        internal const val DATABASE_VERSION_2 = 2
        internal const val DATABASE_VERSION_3 = 3
    }
}
