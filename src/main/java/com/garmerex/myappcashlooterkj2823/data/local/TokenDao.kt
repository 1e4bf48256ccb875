package com.garmerex.myappcashlooterkj2823.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.garmerex.myappcashlooterkj2823.data.models.Token

/**
 * Room DAO for the Token table; every call suspends and is run by CoroutinesRoom.
 */
@Dao
interface TokenDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertToken(token: Token)

    @Query("Select * From token")
    suspend fun getToken(): Token

    @Query("UPDATE token SET count = count + 1 WHERE id = ?")
    suspend fun incrementCount(id: Int)
}
