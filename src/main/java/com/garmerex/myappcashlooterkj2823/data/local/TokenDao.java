package com.garmerex.myappcashlooterkj2823.data.local;

import androidx.room.Dao;

import com.garmerex.myappcashlooterkj2823.data.models.Token;
import com.valmenex.Continuation;

/**
 * Room DAO for the Token table; every call takes a Continuation and is run by CoroutinesRoom.
 */
@Dao
public interface TokenDao {
    Object insertToken(Token token, Continuation continuation);

    Object getToken(Continuation continuation);

    Object incrementCount(int id, Continuation continuation);
}
