/*
 * Broadcasts items, completion and errors to subscribers and replays the latest stored item or
 * terminal marker to each new one. Subscribers sit in a copy-on-write array swapped by
 * compareAndSet; the first onComplete or onError sets terminal and swaps in TERMINATED. Writers
 * bump sequence and store value under the write lock, and a joining subscriber reads both under
 * the read lock before draining its queue.
 */
package com.valmenex;

import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class PublishSubject extends BaseObservable implements EventObserver {
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final SubjectSubscription[] EMPTY_SUBSCRIBERS = new SubjectSubscription[0];
    /**
     * Compared by identity, not length: once swapped in, subscribeActual stops adding and remove
     * finds nothing.
     */
    public static final SubjectSubscription[] TERMINATED = new SubjectSubscription[0];
    public final Lock readLock;
    /**
     * Bumped under writeLock for each stored item or terminal marker; a joining subscriber copies
     * it as its index.
     */
    public long sequence;
    public final AtomicReference<SubjectSubscription[]> subscribers;
    public final AtomicReference<Throwable> terminal;
    /**
     * Latest item, or a NotificationLite complete or error marker after termination; new
     * subscribers replay it.
     */
    public final AtomicReference<Object> value;
    public final Lock writeLock;

    public PublishSubject() {
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
        this.readLock = lock.readLock();
        this.writeLock = lock.writeLock();
        this.subscribers = new AtomicReference<>(EMPTY_SUBSCRIBERS);
        this.value = new AtomicReference<>();
        this.terminal = new AtomicReference<>();
    }

    @Override
    public final void onSubscribe(DisposableHandle empty) {
        if (this.terminal.get() != null) {
            empty.dispose();
        }
    }

    @Override
    public final void subscribeActual(EventObserver actual) {
        SubjectSubscription subscriber = new SubjectSubscription(actual, this);
        actual.onSubscribe(subscriber);
        // Each pass copies the array with the subscriber appended, e.g. two subscribers become
        // three, and tries to swap it in.
        while (true) {
            AtomicReference<SubjectSubscription[]> subscribers = this.subscribers;
            SubjectSubscription[] array2 = subscribers.get();
            if (array2 == TERMINATED) {
                break;
            }
            int length = array2.length;
            SubjectSubscription[] array3 = new SubjectSubscription[length + 1];
            System.arraycopy(array2, 0, array3, 0, length);
            array3[length] = subscriber;
            // Retried against this snapshot only while it is still current; otherwise the outer
            // loop copies again.
            do {
                if (subscribers.compareAndSet(array2, array3)) {
                    // A subscriber cancelled during the add is taken back out before any replay.
                    if (subscriber.cancelled) {
                        remove(subscriber);
                        return;
                    }
                    if (subscriber.cancelled) {
                        return;
                    }
                    Object current;
                    synchronized (subscriber) {
                        if (subscriber.cancelled) {
                            return;
                        }
                        if (subscriber.initialized) {
                            return;
                        }
                        PublishSubject subject = subscriber.subject;
                        Lock lock = subject.readLock;
                        // The read lock keeps index and value from the same write; e.g. after
                        // three onNext calls, index is 3 and value holds the third item.
                        lock.lock();
                        subscriber.index = subject.sequence;
                        current = subject.value.get();
                        lock.unlock();
                        subscriber.emitting = current != null;
                        subscriber.initialized = true;
                    }

                    // If test returns false for the replayed value, the loop below repeatedly
                    // takes and clears the subscriber's queue under its monitor and tests each
                    // item, until no queue is left or it is cancelled.
                    if (current != null && !subscriber.test(current)) {
                        // Drain values queued while the current value was being emitted
                        drain:
                        while (!subscriber.cancelled) {
                            LinkedArrayQueue queue;
                            synchronized (subscriber) {
                                queue = subscriber.queue;
                                if (queue == null) {
                                    subscriber.emitting = false;
                                    return;
                                }
                                subscriber.queue = null;
                            }
                            // Each block holds 4 items; the last slot links to the next block
                            for (Object[] block = queue.head; block != null; block = (Object[]) block[4]) {
                                // A null slot ends a partly filled block; e.g. two items leave
                                // slots 2 and 3 null.
                                for (int i = 0; i < 4; i++) {
                                    Object item = block[i];
                                    if (item == null) {
                                        break;
                                    }
                                    // A true result abandons the rest of this batch and returns to
                                    // the cancellation check.
                                    if (subscriber.test(item)) {
                                        continue drain;
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            } while (subscribers.get() == array2);
        }
        // Reached only after termination: TERMINATED means completion, any other throwable came
        // from onError.
        Throwable throwable = (Throwable) this.terminal.get();
        if (throwable == ExceptionHelper.TERMINATED) {
            actual.onComplete();
        } else {
            actual.onError(throwable);
        }
    }

    /**
     * Removes a subscriber by identity with copy-on-write compareAndSet; an empty or terminated
     * array, or one lacking it, is left as is.
     */
    public final void remove(SubjectSubscription subscriber) {
        SubjectSubscription[] array2;
        SubjectSubscription[] array3;

        while (true) {
            AtomicReference<SubjectSubscription[]> subscribers = this.subscribers;
            array2 = (SubjectSubscription[]) subscribers.get();
            int length = array2.length;
            if (length != 0) {
                int i = 0;
                while (true) {
                    if (i >= length) {
                        i = -1;
                        break;
                    }
                    if (array2[i] == subscriber) {
                        break;
                    }
                    i++;
                }
                if (i >= 0) {
                    // A single entry yields the shared EMPTY_SUBSCRIBERS; otherwise two copies
                    // skip index i, e.g. length 3, i = 1 copies slot 0, then slot 2 into slot 1.
                    if (length == 1) {
                        array3 = EMPTY_SUBSCRIBERS;
                    } else {
                        array3 = new SubjectSubscription[length - 1];
                        System.arraycopy(array2, 0, array3, 0, i);
                        System.arraycopy(array2, i + 1, array3, i, length - i - 1);
                    }
                    // A failed swap retries while the snapshot is current; if it changed, the
                    // search restarts.
                    while (true) {
                        if (subscribers.compareAndSet(array2, array3)) {
                            return;
                        } else if (subscribers.get() != array2) {
                            break;
                        }
                    }
                } else {
                    break;
                }
            } else {
                break;
            }
        }
    }

    @Override
    public final void onComplete() {
        AtomicReference<Throwable> terminal = this.terminal;
        Throwable finished = ExceptionHelper.TERMINATED;
        // Only the first terminal signal wins; a later call finds terminal set and returns.
        while (!terminal.compareAndSet(null, finished)) {
            if (terminal.get() != null) {
                return;
            }
        }
        Object finishedObj= NotificationLite.COMPLETE;
        AtomicReference<SubjectSubscription[]> subscribers = this.subscribers;
        // getAndSet closes the list, so later subscribers get the terminal replay in
        // subscribeActual instead.
        SubjectSubscription[] array = (SubjectSubscription[]) subscribers.getAndSet(TERMINATED);
        AtomicReference<Object> value = this.value;
        Lock lock = this.writeLock;
        // Stored only if this call closed the list; every prior subscriber then receives the
        // marker with the new sequence.
        if (array != TERMINATED) {
            lock.lock();
            this.sequence = this.sequence + 1;
            value.lazySet(finishedObj);
            lock.unlock();
        }
        for (SubjectSubscription s : array) {
            s.emitNext(finishedObj, this.sequence);
        }
    }

    @Override
    public final void onError(Throwable t) {
        Checks.requireNonNull(t, "onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        AtomicReference<Throwable> terminal = this.terminal;
        // A second terminal signal goes to PluginHooks.onError, not to subscribers.
        while (!terminal.compareAndSet(null, t)) {
            if (terminal.get() != null) {
                PluginHooks.onError(t);
                return;
            }
        }
        Object error = NotificationLite.error(t);
        AtomicReference<SubjectSubscription[]> subscribers = this.subscribers;
        SubjectSubscription[] array = (SubjectSubscription[]) subscribers.getAndSet(TERMINATED);
        AtomicReference<Object> value = this.value;
        Lock lock = this.writeLock;
        if (array != TERMINATED) {
            lock.lock();
            this.sequence = this.sequence + 1;
            value.lazySet(error);
            lock.unlock();
        }
        for (SubjectSubscription s : array) {
            s.emitNext(error, this.sequence);
        }
    }

    @Override
    public final void onNext(Object t) {
        Checks.requireNonNull(t, "onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
        // Runs at most once because of the break, and only before termination, so later items are
        // dropped.
        while (this.terminal.get() == null) {
            Lock lock = this.writeLock;
            lock.lock();
            this.sequence = this.sequence + 1;
            this.value.lazySet(t);
            lock.unlock();
            SubjectSubscription[] array = (SubjectSubscription[]) this.subscribers.get();
            for (SubjectSubscription s : array) {
                s.emitNext(t, this.sequence);
            }
            break;
        }
    }
}
