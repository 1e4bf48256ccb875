/*
 * Callable behind TokenDao_Impl.insertToken that writes one Token through the insertion adapter
 * inside a database transaction.
 */
package com.garmerex.myappcashlooterkj2823.data.local;

import androidx.room.RoomDatabase;

import com.garmerex.myappcashlooterkj2823.data.models.Token;
import kotlin.Unit;

import java.util.concurrent.Callable;

class TokenDao_Impl$11 implements Callable {
    public final TokenDao_Impl dao;
    public final Token token;

    public TokenDao_Impl$11(TokenDao_Impl dao, Token token) {
        this.dao = dao;
        this.token = token;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        database.beginTransaction();
        try {
            this.dao.insertionAdapter.insert(this.token);
            // Marking success before endTransaction commits the insert; if insert throws, this
            // step is skipped and endTransaction rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
