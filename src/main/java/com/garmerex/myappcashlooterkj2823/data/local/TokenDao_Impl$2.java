/*
 * SQL that adds one to the count column of the token row whose id fills the only placeholder.
 */
package com.garmerex.myappcashlooterkj2823.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class TokenDao_Impl$2 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE token SET count = count + 1 WHERE id = ?";
    }

    public TokenDao_Impl$2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
