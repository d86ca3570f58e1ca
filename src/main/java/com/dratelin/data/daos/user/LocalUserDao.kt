/*
 * Room DAO implemented by LocalUserDao_Impl, which stores each user as JSON under its id, so
 * inserting a user with an id already stored replaces that row.
 */
package com.dratelin.data.daos.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dratelin.data.models.user.User
import kotlinx.coroutines.flow.Flow

/**
 * The logged-in user as last fetched, kept in the users table.
 */
@Dao
interface LocalUserDao {

    /**
     * A null user (a response without data) stores nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(user: User?)

    /**
     * Emits the stored users, then again after every change.
     */
    @get:Query("SELECT * FROM users")
    val currentUser: Flow<List<User>>

    /**
     * Clears every stored user, after which collectors of currentUser receive an empty list.
     */
    @Query("DELETE FROM users")
    suspend fun deleteAllData()
}
