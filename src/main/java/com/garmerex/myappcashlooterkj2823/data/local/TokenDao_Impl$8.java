package com.garmerex.myappcashlooterkj2823.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class TokenDao_Impl$8 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // Parameter 1 is the new param4 value, parameter 2 the row id.
        return "UPDATE token SET param4 = ? WHERE id = ?";
    }

    public TokenDao_Impl$8(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
