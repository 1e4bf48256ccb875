/*
 * Runs one deferred job per instance, chosen by taskType, with the three Object slots cast to
 * whatever that job needs. Type 0 inflates an in-app message binding, type 1 sends a crash report
 * and then sleeps a backoff, types 2 and 5 decrypt a server offer list, store it through the
 * partner-app DAO and hand off to OfferManager, types 3 and 4 update a WebView, and every other
 * type opens an offer URL. Jobs 2 and 5 end by quitting the HandlerThread passed in extra, which
 * stops that thread's looper once the job is done.
 */
package com.valmenex;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.HandlerThread;
import android.webkit.WebView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.display.internal.bindingwrappers.BindingWrapper;
import com.google.gson.Gson;
import com.valmenex.database.AppDatabase;
import com.valmenex.database.PartnerApps;
import com.valmenex.models.ApiResponse;
import com.valmenex.models.ResponseModel;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch of run(); values 0 to 5 each have their own branch and every other value
     * falls through to the offer-URL branch.
     */
    public final int taskType;
    /**
     * Untyped slots whose expected types depend on taskType; a pairing that does not match fails
     * with ClassCastException inside run().
     */
    public final Object target, payload, extra;

    public BackgroundTask(Object target, Object payload, Object extra, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                ((FirebaseInAppMessagingDisplay) target).inflateBinding((Activity) payload, (BindingWrapper) extra);
                return;
            }
            case 1: {
                ReportSender reportSender = ((ReportSender) target);
                CrashlyticsReportWithSessionId report = ((CrashlyticsReportWithSessionId) payload);
                TaskCompletionSource completionSource = ((TaskCompletionSource) extra);
                // The report is sent first, and the dropped on-demand counter is reset before the
                // backoff sleep below begins.
                reportSender.sendReport(report, completionSource);
                reportSender.onDemandCounter.resetDroppedOnDemandExceptions();
                // The backoff in milliseconds is base raised to the current step, times the gap
                // between sends at ratePerMinute; for example base 2, step 3 and 60 per minute
                // give 8 × 1000 = 8000 ms.
                double backoff = Math.pow(reportSender.base, reportSender.calcStep()) * (60000.0 / reportSender.ratePerMinute);
                // Both the logged seconds and the sleep are capped at 3,600,000 ms, which is one
                // hour; the example above logs "8.00 s".
                Logger.getLogger().d("Delay for: " + String.format(Locale.US, "%.2f", Double.valueOf(Math.min(3600000.0, backoff) / 1000.0)) + " s for report: " + report.getSessionId());
                try {
                    Thread.sleep((long) Math.min(3600000.0, backoff));
                    return;
                } catch (InterruptedException localInterruptedException) {
                    return;
                }
            }
            case 2: {
                MultiModeHandler multiModeHandler = (MultiModeHandler) target;
                try {
                    // The encrypt field of the Retrofit body is decrypted by the handler's
                    // auxiliary, and the plain text is parsed twice: by Gson into the response
                    // model, and as raw JSON to rebuild the offers array.
                    String json = new String(((MultiModeHandler) multiModeHandler.auxiliary).decrypt(((ApiResponse) ((Response) payload).body()).getEncrypt()));
                    JSONObject jsonObject = new JSONObject(json);
                    ResponseModel responseModel = new Gson().fromJson(json, ResponseModel.class);
                    // getJSONArray throws when "offers" is absent, which jumps to the outer catch
                    // and skips all database work; the HandlerThread is still quit afterwards.
                    JSONArray jsonArray = jsonObject.getJSONArray("offers");
                    // With an empty array the model keeps whatever offers Gson produced; otherwise
                    // the list built below replaces them.
                    if (jsonArray.length() > 0) {
                        ArrayList<PartnerApps> arrayList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // The nine constructor fields and the three set right after are
                            // required: a missing or mistyped key throws and abandons the whole
                            // response.
                            int task_offer_id = jsonArray.getJSONObject(i).getInt("task_offer_id");
                            String task_offer_name = jsonArray.getJSONObject(i).getString("task_offer_name");
                            String package_id = jsonArray.getJSONObject(i).getString("package_id");
                            int is_installed = jsonArray.getJSONObject(i).getInt("is_installed");
                            String install_time = jsonArray.getJSONObject(i).getString("install_time");
                            int conversion_id = jsonArray.getJSONObject(i).getInt("conversion_id");
                            String last_completion_time = jsonArray.getJSONObject(i).getString("last_completion_time");
                            String offer_type_id = jsonArray.getJSONObject(i).getString("offer_type_id");
                            int is_completed = jsonArray.getJSONObject(i).getInt("is_completed");
                            PartnerApps partnerApps = new PartnerApps(task_offer_id, task_offer_name, package_id, is_installed, install_time, conversion_id, last_completion_time, offer_type_id, is_completed);
                            partnerApps.is_any_target_completed = jsonArray.getJSONObject(i).getInt("is_any_target_completed");
                            partnerApps.completed_duration = jsonArray.getJSONObject(i).getInt("completed_duration");
                            partnerApps.target_time = jsonArray.getJSONObject(i).getInt("target_time");
                            // click_time, day_target_minute and completed_target_count are
                            // optional; each has its own catch, so a missing key only leaves that
                            // one field unset by this response.
                            try {
                                long click_time = jsonArray.getJSONObject(i).getLong("click_time");
                                partnerApps.click_time = click_time;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                int day_target_minute = jsonArray.getJSONObject(i).getInt("day_target_minute");
                                partnerApps.day_target_minute = day_target_minute;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            try {
                                int completedTargetCount = jsonArray.getJSONObject(i).getInt("completed_target_count");
                                partnerApps.completed_target_count = completedTargetCount;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            arrayList.add(partnerApps);
                        }
                        responseModel.setOffers(arrayList);
                    }
                    // Only status "1" rewrites the stored offers; because equals is called on the
                    // status, a null status throws into the outer catch.
                    if (responseModel.getStatus().equals("1")) {
                        AppDatabase appDatabase = AppDatabase.getInstance((Context) multiModeHandler.context);
                        PartnerAppDao partnerAppsDao = appDatabase.partnerAppsDao();
                        // Whether incomplete rows exist decides how the new list is written below.
                        ArrayList<PartnerApps> dbOffersIncomplete = partnerAppsDao.getIncompletePartnerApps();

                        // A null or empty offer list clears the table, but only when incomplete
                        // rows exist; otherwise nothing is written.
                        if (responseModel.getOffers() == null || responseModel.getOffers().isEmpty()) {
                            try {
                                if (dbOffersIncomplete.size() > 0) {
                                    partnerAppsDao.clearAll();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else{
                            // When there are no incomplete rows, the offers are inserted without
                            // clearing the table; otherwise the table is cleared first.
                            boolean noIncompleteOffers = dbOffersIncomplete.isEmpty();
                            EntityInsertionAdapter insertAdapter = (PartnerAppsInsertionAdapter) partnerAppsDao.insertAdapter;
                            RoomDatabase database = (AppDatabase) partnerAppsDao.database;
                            if (noIncompleteOffers) {
                                ArrayList<PartnerApps> offers = responseModel.getOffers();
                                // The insert runs inside one transaction that is committed only if
                                // setTransactionSuccessful is reached; endTransaction in finally
                                // ends it either way.
                                database.assertNotSuspendingTransaction();
                                database.beginTransaction();
                                try {
                                    insertAdapter.insert(offers);
                                    database.setTransactionSuccessful();
                                } finally {
                                    database.endTransaction();
                                }
                            } else {
                                // clearAll runs before and outside the insert transaction; a
                                // failure in either is logged here, and processing still goes on
                                // to processOffers.
                                try {
                                    partnerAppsDao.clearAll();
                                    ArrayList<PartnerApps> offers = responseModel.getOffers();
                                    database.assertNotSuspendingTransaction();
                                    database.beginTransaction();
                                    try {
                                        insertAdapter.insert(offers);
                                        database.setTransactionSuccessful();
                                    } finally {
                                        database.endTransaction();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // Hands the offers to OfferManager together with the server time from
                        // parseDate(...).getTime() and the minimum playtime parsed as an int; a
                        // non-numeric value throws into the outer catch.
                        OfferManager.processOffers((OfferManager) multiModeHandler.primary, (Context) multiModeHandler.context, responseModel.getOffers(), AppUtils.parseDate(responseModel.getCurrentTime()).getTime(), (MultiModeHandler) multiModeHandler.auxiliary, partnerAppsDao, Integer.parseInt(responseModel.getMinPlaytimeUsage()));
                    } else {
                        // Any other status leaves the stored rows untouched but still passes the
                        // response's offers to OfferManager.
                        AppDatabase appDatabase = AppDatabase.getInstance((Context) multiModeHandler.context);
                        PartnerAppDao partnerAppsDao = appDatabase.partnerAppsDao();
                        partnerAppsDao.getIncompletePartnerApps();

                        OfferManager.processOffers((OfferManager) multiModeHandler.primary, (Context) multiModeHandler.context, responseModel.getOffers(), AppUtils.parseDate(responseModel.getCurrentTime()).getTime(), (MultiModeHandler) multiModeHandler.auxiliary, partnerAppsDao, Integer.parseInt(responseModel.getMinPlaytimeUsage()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((HandlerThread) extra).quit();
                return;
            }
            case 3: {
                WebViewHelper helper = (WebViewHelper) target;
                // getClass() throws NullPointerException when target is null, so that check
                // happens before the static update runs.
                helper.getClass();
                WebViewHelper.updateWebView((WebView) payload, (String) extra);
                return;
            }
            case 4: {
                WebViewHelper helper = (WebViewHelper) target;
                // Same null check on target as above, this time before the static refresh.
                helper.getClass();
                WebViewHelper.refreshWebView((WebView) payload, (String) extra);
                return;
            }
            case 5: {
                PartnerAppDao partnerAppDao = (PartnerAppDao) target;
                try {
                    // In this job the DAO's fields carry other objects: insertAdapter holds the
                    // decryptor, updateAdapter the DAO to write to, database the Context and
                    // clearStatement the OfferManager.
                    MultiModeHandler multiModeHandler = (MultiModeHandler) partnerAppDao.insertAdapter;
                    PartnerAppDao partnerAppsDao = (PartnerAppDao) partnerAppDao.updateAdapter;
                    String json = new String(multiModeHandler.decrypt(((ApiResponse) ((Response) payload).body()).getEncrypt()));
                    JSONObject jsonObject = new JSONObject(json);
                    ResponseModel responseModel = new Gson().fromJson(json, ResponseModel.class);
                    JSONArray jsonArray = jsonObject.getJSONArray("offers");
                    // Unlike job 2, only the nine constructor fields are read for each offer.
                    if (jsonArray.length() > 0) {
                        ArrayList arrayList = new ArrayList();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            int task_offer_id = jsonArray.getJSONObject(i).getInt("task_offer_id");
                            String task_offer_name = jsonArray.getJSONObject(i).getString("task_offer_name");
                            String package_id = jsonArray.getJSONObject(i).getString("package_id");
                            int is_installed = jsonArray.getJSONObject(i).getInt("is_installed");
                            String install_time = jsonArray.getJSONObject(i).getString("install_time");
                            int conversion_id = jsonArray.getJSONObject(i).getInt("conversion_id");
                            String last_completion_time = jsonArray.getJSONObject(i).getString("last_completion_time");
                            String offer_type_id = jsonArray.getJSONObject(i).getString("offer_type_id");
                            int is_completed = jsonArray.getJSONObject(i).getInt("is_completed");
                            arrayList.add(new PartnerApps(task_offer_id, task_offer_name, package_id, is_installed, install_time, conversion_id, last_completion_time, offer_type_id, is_completed));
                        }
                        responseModel.setOffers(arrayList);
                    }
                    // With status "1" the table is always cleared, then refilled in one
                    // transaction only when the list is non-empty; a failure is logged, and the
                    // preference write below still runs.
                    if (responseModel.getStatus().equals("1")) {
                        try {
                            partnerAppsDao.clearAll();
                            if (responseModel.getOffers() != null && !responseModel.getOffers().isEmpty()) {
                                ArrayList<PartnerApps> offers = responseModel.getOffers();
                                ((AppDatabase) partnerAppsDao.database).assertNotSuspendingTransaction();
                                RoomDatabase database = (AppDatabase) partnerAppsDao.database;
                                database.beginTransaction();
                                try {
                                    ((PartnerAppsInsertionAdapter) partnerAppsDao.insertAdapter).insert(offers);
                                    database.setTransactionSuccessful();
                                } finally {
                                    database.endTransaction();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Preferences are opened in private mode under the name from getPName(); an
                    // empty latest offer is stored as "", so the key is written whenever this
                    // point is reached.
                    SharedPreferences preferences = ((Context) partnerAppDao.database).getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE);
                    preferences.edit().putString("LATEST_ONGOING_OFFER", AppUtils.isEmpty(responseModel.getLatest_offer()) ? "" : responseModel.getLatest_offer()).apply();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // updateOffers runs after the try even when decryption or parsing failed, and the
                // HandlerThread is quit last.
                OfferManager offerManager = (OfferManager) partnerAppDao.clearStatement;
                offerManager.getClass();
                OfferManager.updateOffers((Context) partnerAppDao.database, (PartnerAppDao) partnerAppDao.updateAdapter);

                ((HandlerThread) extra).quit();
                return;
            }
            default:
                // Every taskType outside 0 to 5 lands here, with target an OfferWallAction,
                // payload the offer URL and extra a package name.
                OfferWallAction offerWallAction = (OfferWallAction) target;
                // Without a network connection only a message is shown, and neither the flag nor
                // the URL load happens.
                if (AppUtils.isNetworkAvailable(offerWallAction.activity)) {
                    offerWallAction.activity.isOfferOpened = true;
                    // 1 when the offer's package is installed, 0 otherwise
                    int installed = 1;
                    PackageManager packageManager = offerWallAction.activity.getPackageManager();
                    try {
                        // getPackageInfo throws NameNotFoundException for a package that is not
                        // installed, which sets the flag to 0.
                        packageManager.getPackageInfo((String) extra, PackageManager.GET_META_DATA);
                    } catch (PackageManager.NameNotFoundException e) {
                        installed = 0;
                    }
                    // The flag is appended as an extra query parameter, for example "…?id=7"
                    // becomes "…?id=7&is_offer_installed=1"; the & separator expects the URL to
                    // already contain a query.
                    String str = (String) payload + "&is_offer_installed=" + installed;
                    offerWallAction.activity.webView.loadUrl(str);
                } else {
                    AppUtils.showMessage(offerWallAction.activity, "No internet connection");
                }
        }
    }
}
