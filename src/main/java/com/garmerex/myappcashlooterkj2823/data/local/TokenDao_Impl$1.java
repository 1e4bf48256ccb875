package com.garmerex.myappcashlooterkj2823.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garmerex.myappcashlooterkj2823.data.models.Token;

class TokenDao_Impl$1 extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        Token token = (Token) obj;
        // Bind indices are 1-based and must follow the column order in createQuery.
        supportSQLiteStatement.bindString(1, token.tokenValue);
        supportSQLiteStatement.bindString(2, token.countryCode);
        supportSQLiteStatement.bindString(3, token.myrefercode);
        supportSQLiteStatement.bindString(4, token.userEmail);
        supportSQLiteStatement.bindString(5, token.uid);
        supportSQLiteStatement.bindString(6, token.isBlocked);
        supportSQLiteStatement.bindString(7, token.isDeviceIntegrity);
        supportSQLiteStatement.bindString(8, token.param1);
        supportSQLiteStatement.bindString(9, token.param2);
        supportSQLiteStatement.bindString(10, token.param3);
        supportSQLiteStatement.bindString(11, token.param4);
        supportSQLiteStatement.bindString(12, token.param5);
        supportSQLiteStatement.bindString(13, token.param6);
        supportSQLiteStatement.bindLong(14, token.count);
        // The id is bound last to match nullif(?, 0): an id of 0 is stored as NULL so the database
        // picks the key, while id 5 replaces row 5.
        supportSQLiteStatement.bindLong(15, token.id);
    }

    public TokenDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE overwrites an existing row with the same key.
        return "INSERT OR REPLACE INTO `Token` (`tokenValue`,`countryCode`,`myrefercode`,`userEmail`,`uid`,`isBlocked`,`isDeviceIntegrity`,`param1`,`param2`,`param3`,`param4`,`param5`,`param6`,`count`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
    }
}
