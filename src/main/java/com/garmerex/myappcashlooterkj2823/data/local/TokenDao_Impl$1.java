/*
 * Binds the fields of one Token, in column order, to the insert statement that Room prepares from
 * createQuery. Positions 1 to 13 take the string fields, 14 takes count and 15 takes id.
 */
package com.garmerex.myappcashlooterkj2823.data.local;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garmerex.myappcashlooterkj2823.data.models.Token;

class TokenDao_Impl$1 extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Token token = (Token) entity;
        statement.bindString(1, token.tokenValue);
        statement.bindString(2, token.countryCode);
        statement.bindString(3, token.myrefercode);
        statement.bindString(4, token.userEmail);
        statement.bindString(5, token.uid);
        statement.bindString(6, token.isBlocked);
        statement.bindString(7, token.isDeviceIntegrity);
        statement.bindString(8, token.param1);
        statement.bindString(9, token.param2);
        statement.bindString(10, token.param3);
        statement.bindString(11, token.param4);
        statement.bindString(12, token.param5);
        statement.bindString(13, token.param6);
        statement.bindLong(14, token.count);
        // The id passes through nullif(?, 0) in the SQL. An id of 0 becomes NULL, so SQLite
        // assigns a new row id. A nonzero id such as 7 goes through INSERT OR REPLACE and
        // overwrites row 7 if that row exists.
        statement.bindLong(15, token.id);
    }

    public TokenDao_Impl$1(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // The column list must stay in the same order as the bind indices above, because
        // placeholders are matched by position.
        return "INSERT OR REPLACE INTO `Token` (`tokenValue`,`countryCode`,`myrefercode`,`userEmail`,`uid`,`isBlocked`,`isDeviceIntegrity`,`param1`,`param2`,`param3`,`param4`,`param5`,`param6`,`count`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
    }
}
