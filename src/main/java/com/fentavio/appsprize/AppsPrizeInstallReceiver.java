/*
 * Takes a broadcast carrying a list of package names and queues a BlockAppsTask for them on the
 * shared TaskQueue of the OfferWallManager instance. An intent with any other action is logged as
 * a warning and dropped. When the package_names extra is missing, only a debug line is logged. The
 * task is appended straight to the queue's LinkedList, and a QueueRunnable is posted to the
 * queue's handler only when the new task is the sole entry.
 */
package com.fentavio.appsprize;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.valmenex.BlockAppsTask;
import kotlin.jvm.internal.Intrinsics;
import com.valmenex.OfferWallAdapter;
import com.valmenex.OfferWallManager;
import com.valmenex.QueueRunnable;
import com.valmenex.TaskQueue;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AppsPrizeInstallReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        if (context == null) return;
        // The action is compared with Intrinsics.areEqual, so a null action counts as a mismatch
        // instead of throwing.
        if (!Intrinsics.areEqual(intent.getAction(), "com.fentavio.appsprize.ACTION_BLOCK_APP")) {
            CharSequence message = "AppsPrizeReceiver: Invalid action " + intent.getAction();
            Intrinsics.checkNotNullParameter(message, "message");
            Log.w("[AppsPrize] ", message.toString());
            return;
        }
        List list;
        ArrayList<String> packageNames = intent.getStringArrayListExtra("package_names");
        if (packageNames != null) {
            list = CollectionsKt.toList(packageNames);
        } else {
            list = null;
        }
        // When the extra is absent, string concatenation prints the list as "null".
        CharSequence message = "AppsPrizeReceiver: try blocking " + list;
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d("[AppsPrize] ", message.toString());
        // A present but empty extra still produces a queued task with an empty list; only a
        // missing extra skips queuing.
        if (list != null) {
            OfferWallManager adapter = OfferWallAdapter.getInstance(context);
            TaskQueue taskQueue = adapter.taskQueue.getValue();
            BlockAppsTask task = new BlockAppsTask(adapter, list);
            LinkedList tasks = taskQueue.tasks;
            tasks.add(task);
            // Only start processing when this task is the first one queued
            if (tasks.size() == 1) {
                taskQueue.handler.getValue().post(new QueueRunnable(2, task, taskQueue));
            }
        }
    }
}
