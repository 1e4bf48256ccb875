/*
 * Schedules runnables onto an Android Handler as messages tagged with this scheduler as their obj,
 * so dispose removes all pending work at once; once disposed, later calls return an empty
 * disposable.
 */
package com.valmenex;

import android.os.Handler;
import android.os.Message;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
  public final Handler handler;

  public volatile boolean disposed;

  public HandlerScheduler(final Handler handler) {
    this.handler = handler;
  }

  @Override
  public Disposable schedule(final Runnable run, final TimeUnit unit) {
    if (run == null) {
      throw new NullPointerException("run == null");
    }
    if (unit == null) {
      throw new NullPointerException("unit == null");
    }

    if (disposed) {
      return EmptyDisposable.INSTANCE;
    }

    final HandlerTask task = new HandlerTask(handler, run);
    final Message message = Message.obtain(handler, task);
    message.obj = this;

    // The delay is always unit.toMillis(0), which is zero; disposed is checked again after posting
    // to catch a dispose that raced with the post.
    handler.sendMessageDelayed(message, unit.toMillis(0l));
    if (disposed) {
      handler.removeCallbacks(task);
      return EmptyDisposable.INSTANCE;
    }

    return task;
  }

  @Override public void dispose() {
    disposed = true;
    handler.removeCallbacksAndMessages(this /* token */);
  }

  @Override public boolean isDisposed() {
    return disposed;
  }
}
