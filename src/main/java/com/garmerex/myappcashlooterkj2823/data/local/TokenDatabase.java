/*
 * Room database declaration holding only the Token entity at schema version 1, with schema export
 * turned off. Room's generated subclass supplies getTokenDao.
 */
package com.garmerex.myappcashlooterkj2823.data.local;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.garmerex.myappcashlooterkj2823.data.models.Token;

@StabilityInferred(parameters = 1)
@Database(entities = {Token.class}, exportSchema = false, version = 1)
public abstract class TokenDatabase extends RoomDatabase {
    static {
        new Companion(0);
    }

    public abstract TokenDao getTokenDao();

    public static final class Companion {
        private Companion() {}

        /**
         * The int argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(int i) {
            this();
        }
    }
}
