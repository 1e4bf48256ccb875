/*
 * Callable behind incrementCount that adds one to the count of the token row with the given id,
 * using the shared statement built from TokenDao_Impl$2.
 */
package com.garmerex.myappcashlooterkj2823.data.local;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

class TokenDao_Impl$12 implements Callable {
    public final TokenDao_Impl dao;
    public final int id;

    public TokenDao_Impl$12(TokenDao_Impl dao, int id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public final Object call() {
        SharedSQLiteStatement incrementCountStatement = this.dao.incrementCountStatement;
        // The statement is acquired and bound before the transaction and released in the outer
        // finally, so it goes back to the shared pool even when the update or the transaction
        // fails.
        SupportSQLiteStatement statement = incrementCountStatement.acquire();
        RoomDatabase database = this.dao.database;
        // The id fills the only placeholder; if no row has that id, zero rows change and no error
        // is raised.
        statement.bindLong(1, this.id);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            incrementCountStatement.release(statement);
        }
        return Unit.INSTANCE;
    }
}
