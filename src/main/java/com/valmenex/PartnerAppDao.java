/*
 * Reads and changes rows of the PartnerApps table through Room, and also acts as a Retrofit
 * callback for a sync request. The untyped fields take different roles depending on the
 * constructor used. Built from an AppDatabase, database holds that database and clearStatement
 * holds a shared statement, and the query and clear methods cast them back. As a callback,
 * database must hold a Context for the shared-preferences lookups. Both queries map each row into
 * a PartnerApps object the same way. The response handler passes further work to a new background
 * thread.
 */
package com.valmenex;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valmenex.database.AppDatabase;
import com.valmenex.database.PartnerApps;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PartnerAppDao implements Callback {

    /**
     * Set once per constructor; the AppDatabase constructor stores an OfferDao here.
     */
    public final Object insertAdapter;
    public Object database;
    public Object updateAdapter;
    public Object clearStatement;

    /**
     * Stores the four values as given; in this overload clearStatement is the first argument.
     */
    public PartnerAppDao(Object clearStatement, Object database, Object insertAdapter, Object updateAdapter) {
        this.clearStatement = clearStatement;
        this.database = database;
        this.insertAdapter = insertAdapter;
        this.updateAdapter = updateAdapter;
    }

    /**
     * The boolean is never read. It only keeps this overload's signature distinct from the
     * four-Object constructor above.
     */
    public PartnerAppDao(Object database, Object insertAdapter, Object updateAdapter, Object clearStatement, boolean unused) {
        this.database = database;
        this.insertAdapter = insertAdapter;
        this.updateAdapter = updateAdapter;
        this.clearStatement = clearStatement;
    }

    /**
     * Binds the DAO to one database: updateAdapter and clearStatement are built on it, and
     * clearAll later acquires statements from that clearStatement.
     */
    public PartnerAppDao(AppDatabase appDatabase) {
        super();
        this.database = appDatabase;
        this.insertAdapter = new OfferDao(appDatabase);
        new PartnerAppAdapter(appDatabase, 0);
        this.updateAdapter = new PartnerAppAdapter(appDatabase, 1);
        new PartnerAppStatement(appDatabase, 0);
        this.clearStatement = new PartnerAppStatement(appDatabase, 1);
        new PartnerAppStatement(appDatabase, 2);
    }

    /**
     * insertAdapter starts as an empty list and database as null. The query, clear and callback
     * methods all need database to be set first.
     */
    public PartnerAppDao() {
        this.database = null;
        this.insertAdapter = new ArrayList<>();
        this.updateAdapter = null;
        this.clearStatement = "";
    }

    /**
     * Returns unfinished rows of offer type 3 or 2 that are either installed or still inside the
     * click window. clickWindow and now must use the same unit as click_time. With click_time 1000
     * and clickWindow 500, a row is kept at now 1400 because 1500 >= 1400, and dropped at now 1600
     * unless is_installed is 1.
     */
    public final ArrayList getPendingPartnerApps(long clickWindow, long now) {
        RoomSQLiteQuery roomSQLiteQuery;
        AppDatabase appDatabase = (AppDatabase) this.database;
        roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM PartnerApps WHERE (is_installed = 1 OR ((click_time + ?) >= ?)) AND is_completed = 0 AND offer_type_id IN(3,2)", 2);
        // Room binds arguments from index 1, in the order of the ? marks.
        roomSQLiteQuery.bindLong(1, clickWindow);
        roomSQLiteQuery.bindLong(2, now);
        // Throws if called inside a suspending transaction, because this blocking query must run
        // outside one.
        appDatabase.assertNotSuspendingTransaction();
        // No cursor copy and no cancellation signal, so the cursor must be closed in the finally
        // below.
        Cursor cursor = DBUtil.query(appDatabase, roomSQLiteQuery, false, null);
        try {
            // Each lookup throws if the column is absent, so a schema mismatch fails here instead
            // of mapping the wrong fields.
            int taskOfferIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "task_offer_id");
            int taskOfferNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "task_offer_name");
            int packageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package_id");
            int isInstalledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_installed");
            int installTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "install_time");
            int conversionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversion_id");
            int lastCompletionTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_completion_time");
            int offerTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offer_type_id");
            int isCompletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_completed");
            int clickTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "click_time");
            // Pre-sized to the row count; an empty result returns an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int taskOfferId = cursor.getInt(taskOfferIdIndex);
                // Text columns are checked for NULL first so they map to null; integer columns are
                // read directly.
                String taskOfferName = cursor.isNull(taskOfferNameIndex) ? null : cursor.getString(taskOfferNameIndex);
                String packageId = cursor.isNull(packageIdIndex) ? null : cursor.getString(packageIdIndex);
                int isInstalled = cursor.getInt(isInstalledIndex);
                String installTime = cursor.isNull(installTimeIndex) ? null : cursor.getString(installTimeIndex);
                int conversionId = cursor.getInt(conversionIdIndex);
                String lastCompletionTime = cursor.isNull(lastCompletionTimeIndex) ? null : cursor.getString(lastCompletionTimeIndex);
                String offerTypeId = cursor.isNull(offerTypeIdIndex) ? null : cursor.getString(offerTypeIdIndex);
                PartnerApps partnerApps = new PartnerApps(taskOfferId, taskOfferName, packageId, isInstalled, installTime, conversionId, lastCompletionTime, offerTypeId, cursor.getInt(isCompletedIndex));
                // click_time is not a constructor argument, so it is set on the new object
                // afterwards.
                partnerApps.click_time = cursor.getLong(clickTimeIndex);
                arrayList.add(partnerApps);
            }
            return arrayList;
        } finally {
            // Runs even when mapping throws: it closes the cursor and returns the query object to
            // Room's pool, which means the query must not be used after release.
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    /**
     * Executes the statement held in clearStatement inside a transaction.
     */
    public final void clearAll() {
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.assertNotSuspendingTransaction();
        PartnerAppStatement sharedStatement = (PartnerAppStatement) this.clearStatement;
        // The statement is shared, so it is acquired for this call and released in the outer
        // finally on every path.
        SupportSQLiteStatement supportSQLiteStatementAcquire = sharedStatement.acquire();
        try {
            appDatabase.beginTransaction();
            try {
                // If execution throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the change back.
                supportSQLiteStatementAcquire.executeUpdateDelete();
                appDatabase.setTransactionSuccessful();
            } finally {
                appDatabase.endTransaction();
            }
        } finally {
            sharedStatement.release(supportSQLiteStatementAcquire);
        }
    }

    /**
     * Uses the same row mapping as getPendingPartnerApps but has no time or install condition and
     * no bound arguments: it returns every unfinished row of offer type 3 or 2.
     */
    public final ArrayList getIncompletePartnerApps() {
        RoomSQLiteQuery roomSQLiteQuery;
        AppDatabase appDatabase = (AppDatabase) this.database;
        roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM PartnerApps WHERE is_completed = 0 AND offer_type_id IN(3,2)", 0);
        appDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(appDatabase, roomSQLiteQuery, false, null);
        try {
            int taskOfferIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "task_offer_id");
            int taskOfferNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "task_offer_name");
            int packageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "package_id");
            int isInstalledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_installed");
            int installTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "install_time");
            int conversionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "conversion_id");
            int lastCompletionTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_completion_time");
            int offerTypeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offer_type_id");
            int isCompletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_completed");
            int clickTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "click_time");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int taskOfferId = cursor.getInt(taskOfferIdIndex);
                String taskOfferName = cursor.isNull(taskOfferNameIndex) ? null : cursor.getString(taskOfferNameIndex);
                String packageId = cursor.isNull(packageIdIndex) ? null : cursor.getString(packageIdIndex);
                int isInstalled = cursor.getInt(isInstalledIndex);
                String installTime = cursor.isNull(installTimeIndex) ? null : cursor.getString(installTimeIndex);
                int conversionId = cursor.getInt(conversionIdIndex);
                String lastCompletionTime = cursor.isNull(lastCompletionTimeIndex) ? null : cursor.getString(lastCompletionTimeIndex);
                String offerTypeId = cursor.isNull(offerTypeIdIndex) ? null : cursor.getString(offerTypeIdIndex);
                PartnerApps partnerApps = new PartnerApps(taskOfferId, taskOfferName, packageId, isInstalled, installTime, conversionId, lastCompletionTime, offerTypeId, cursor.getInt(isCompletedIndex));
                partnerApps.click_time = cursor.getLong(clickTimeIndex);
                arrayList.add(partnerApps);
            }
            return arrayList;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        // database must hold a Context here; the preferences file is named by ValmeNex's getPName.
        SharedPreferences sharedPreferences = ((Context) this.database).getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE);
        // Resets the in-progress flag so it no longer reads true after a failed request; apply
        // writes it in the background.
        sharedPreferences.edit().putBoolean("IS_SYNC_IN_PROGRESS", false).apply();
        call.isCanceled();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        SharedPreferences sharedPreferences = ((Context) this.database).getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE);
        // The thread name joins a fixed prefix with the stored APP_ID, or with nothing if none is
        // saved.
        String string = "MyDataT1" + sharedPreferences.getString("APP_ID", "");
        HandlerThread handlerThread = new HandlerThread(string);
        // The thread must be started before getLooper is called, or there is no looper to return.
        handlerThread.start();
        // A zero delay runs the task as soon as the new thread's looper reaches it. The task
        // receives this callback, the response, the thread and kind 5. Each response starts its
        // own thread.
        new Handler(handlerThread.getLooper()).postDelayed(new BackgroundTask(this, response, handlerThread, 5), 0L);
    }
}
