/*
 * Base for a reactive source that only signals completion or failure. Subclasses implement
 * subscribeActual, and subscribe is the single entry point that checks the observer and funnels
 * every failure out unchecked. mergeWith, observeOn and toFlowable wrap this instance in other
 * operator objects without subscribing to it.
 */
package com.valmenex;

public abstract class Completable implements CompletableInput {

    public final io.reactivex.internal.operators.completable.a mergeWith(Completable other) {
        // Fails fast on a null other, before any wrapper is built.
        CoreUtil.requireNonNull(other, "other is null");
        // The array order puts this source before other.
        CompletableInput[] sources = {this, other};
        return new io.reactivex.internal.operators.completable.a(sources);
    }

    public final ObservedCompletable observeOn(ExecutionScheduler scheduler) {
        // observeOn pairs the scheduler with the shared empty default action.
        CallbackAction action = DefaultActions.EMPTY;
        return new ObservedCompletable(this, action, scheduler);
    }

    public final void subscribe(CompletionObserver observer) {
        try {
            CoreUtil.requireNonNull(observer, "s is null");
            try {
                subscribeActual(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                // Fatal errors are rethrown first. Anything else is reported to ErrorPlugins and
                // then becomes the cause of an unchecked NullPointerException, so subscribe can
                // throw it without declaring it.
                FatalErrors.throwIfFatal(t);
                ErrorPlugins.onError(t);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                nullPointerException.initCause(t);
                throw nullPointerException;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public abstract void subscribeActual(CompletionObserver observer);

    public final FlowableBase toFlowable() {
        FlowableBase result;
        // Only a subclass that is also a ScalarSource takes the scalar path, which hands its
        // stored value straight to ScalarFlowable.
        if ((Object) this instanceof ScalarSource) {
            result = new ScalarFlowable(((ScalarSource) (Object) this).value);
        } else {
            result = new CompletableToFlowable(this);
        }
        return result;
    }

    // Throws any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so checked throwables leave unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
