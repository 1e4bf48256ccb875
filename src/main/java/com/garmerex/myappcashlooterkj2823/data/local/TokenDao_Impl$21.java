/*
 * Callable behind getToken that runs the query it is given, turns the first row of the result into
 * a Token, and returns null when the result is empty. Column positions are looked up by name
 * before any row is read. The cursor and the pooled query are released on every path, including
 * when a lookup or read throws.
 */
package com.garmerex.myappcashlooterkj2823.data.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garmerex.myappcashlooterkj2823.data.models.Token;

import java.util.concurrent.Callable;

class TokenDao_Impl$21 implements Callable {
    public final TokenDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public TokenDao_Impl$21(TokenDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            Token token;
            // getColumnIndexOrThrow throws when a column is missing from the result, so a schema
            // mismatch fails here, before any row is read.
            int cursorIndexOfTokenValue = CursorUtil.getColumnIndexOrThrow(cursor, "tokenValue");
            int cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
            int cursorIndexOfMyrefercode = CursorUtil.getColumnIndexOrThrow(cursor, "myrefercode");
            int cursorIndexOfUserEmail = CursorUtil.getColumnIndexOrThrow(cursor, "userEmail");
            int cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(cursor, "isBlocked");
            int cursorIndexOfIsDeviceIntegrity = CursorUtil.getColumnIndexOrThrow(cursor, "isDeviceIntegrity");
            int cursorIndexOfParam1 = CursorUtil.getColumnIndexOrThrow(cursor, "param1");
            int cursorIndexOfParam2 = CursorUtil.getColumnIndexOrThrow(cursor, "param2");
            int cursorIndexOfParam3 = CursorUtil.getColumnIndexOrThrow(cursor, "param3");
            int cursorIndexOfParam4 = CursorUtil.getColumnIndexOrThrow(cursor, "param4");
            int cursorIndexOfParam5 = CursorUtil.getColumnIndexOrThrow(cursor, "param5");
            int cursorIndexOfParam6 = CursorUtil.getColumnIndexOrThrow(cursor, "param6");
            int cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(cursor, "count");
            int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Only the first row is used. With three rows in the table, the later two are ignored;
            // with none, moveToFirst returns false and null is returned.
            if (cursor.moveToFirst()) {
                // The arguments follow the order of the Token constructor, and count and id are
                // read with getInt.
                token = new Token(cursor.getString(cursorIndexOfTokenValue), cursor.getString(cursorIndexOfCountryCode), cursor.getString(cursorIndexOfMyrefercode), cursor.getString(cursorIndexOfUserEmail), cursor.getString(cursorIndexOfUid), cursor.getString(cursorIndexOfIsBlocked), cursor.getString(cursorIndexOfIsDeviceIntegrity), cursor.getString(cursorIndexOfParam1), cursor.getString(cursorIndexOfParam2), cursor.getString(cursorIndexOfParam3), cursor.getString(cursorIndexOfParam4), cursor.getString(cursorIndexOfParam5), cursor.getString(cursorIndexOfParam6), cursor.getInt(cursorIndexOfCount), cursor.getInt(cursorIndexOfId));
            } else {
                token = null;
            }
            return token;
        } finally {
            // The RoomSQLiteQuery acquired in getToken goes back to the pool here, after the
            // cursor is closed.
            cursor.close();
            this.statement.release();
        }
    }
}
