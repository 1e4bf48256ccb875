/*
 * Room data access object for the Token table, built on one RoomDatabase. Each suspend method
 * hands a Callable to CoroutinesRoom.execute. insertToken and incrementCount read the insertion
 * adapter and the shared increment statement created in the constructor through public fields.
 * getToken acquires a fresh pooled query, and its Callable releases that query.
 */
package com.garmerex.myappcashlooterkj2823.data.local;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.garmerex.myappcashlooterkj2823.data.models.Token;
import kotlin.coroutines.Continuation;

public final class TokenDao_Impl implements TokenDao {
    /**
     * Shared by every incrementCount call; TokenDao_Impl$12 acquires and releases it on each use.
     */
    public final SharedSQLiteStatement incrementCountStatement;
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;

    public TokenDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new TokenDao_Impl$1(database);
        this.incrementCountStatement = new TokenDao_Impl$2(database);
        new TokenDao_Impl$3(database);
        new TokenDao_Impl$4(database);
        new TokenDao_Impl$5(database);
        new TokenDao_Impl$6(database);
        new TokenDao_Impl$7(database);
        new TokenDao_Impl$8(database);
        new TokenDao_Impl$9(database);
        new TokenDao_Impl$10(database);
    }

    @Override
    public final Object insertToken(Token token, Continuation continuation) {
        // The true argument asks Room to run the Callable in a transaction context; the Callable
        // also opens its own transaction around the insert.
        return CoroutinesRoom.execute(this.database, true, new TokenDao_Impl$11(this, token), continuation);
    }

    @Override
    public final Object getToken(Continuation continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("Select * From token", 0);
        // The query binds no arguments. The cancellation signal lets Room stop the read if the
        // calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new TokenDao_Impl$21(this, statement), continuation);
    }

    @Override
    public final Object incrementCount(int id, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new TokenDao_Impl$12(this, id), continuation);
    }
}
