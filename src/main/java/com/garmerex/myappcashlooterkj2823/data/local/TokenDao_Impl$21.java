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
        // False means the cursor is read directly, not copied first.
        Cursor query = DBUtil.query(this.dao.database, this.statement, false, null);
        try {
            Token token;
            // Each lookup throws if the table lacks that column, before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "tokenValue");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "countryCode");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "myrefercode");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "userEmail");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "uid");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "isBlocked");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "isDeviceIntegrity");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "param1");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "param2");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "param3");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "param4");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "param5");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "param6");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "count");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "id");
            // Only the first row is used; an empty table yields null.
            if (query.moveToFirst()) {
                // Arguments follow the Token constructor order; count and id are read as int.
                token = new Token(query.getString(columnIndexOrThrow), query.getString(columnIndexOrThrow2), query.getString(columnIndexOrThrow3), query.getString(columnIndexOrThrow4), query.getString(columnIndexOrThrow5), query.getString(columnIndexOrThrow6), query.getString(columnIndexOrThrow7), query.getString(columnIndexOrThrow8), query.getString(columnIndexOrThrow9), query.getString(columnIndexOrThrow10), query.getString(columnIndexOrThrow11), query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.getInt(columnIndexOrThrow14), query.getInt(columnIndexOrThrow15));
            } else {
                token = null;
            }
            return token;
        } finally {
            // The cursor is closed and the query released even if reading throws; the query must
            // not be used afterwards.
            query.close();
            this.statement.release();
        }
    }
}
