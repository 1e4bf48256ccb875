/*
 * Passes upstream values to a downstream subscriber after either a predicate test (kind 0) or a
 * mapping (any other kind), both held in mapper. onNext, tryOnNext and poll all branch on kind the
 * same way. A predicate or mapper that throws, or a mapped value that is null, goes to fail, and
 * the value is dropped.
 */
package com.valmenex;

/**
 * Subscriber that filters (kind 0) or maps (any other kind) the values it passes on.
 */
public final class FilterMapSubscriber extends OperatorSubscriber {

	public final int kind;
	public final Object mapper;

	public FilterMapSubscriber(Subscriber destination, Object mapperIn, int override) {
		super(destination);
		this.kind = override;
		this.mapper = mapperIn;
	}

	@Override
	public boolean tryOnNext(Object i) {
		switch (kind) {
			case 0:
			{
				if (this.done) {
					return false;
				}

				// In a fused source mode, null is forwarded untested, and the filtering happens
				// later in poll.
				if (this.sourceMode != 0) {
					return this.downstream.tryOnNext(null);
				}

				boolean passed;
				try {
					passed = ((ItemPredicate) mapper).test(i);
				} catch (Throwable t) {
					fail(t);
					// Returning true after fail keeps onNext from requesting a replacement value.
					return true;
				}
				return passed && this.downstream.tryOnNext(i);
			}

			default:
			{
				if (done) {
					return false;
				}

				Object u;

				try {
					u = ((Mapper) mapper).apply(i);
					Checks.requireNonNull(u, "The mapper function returned a null value.");
				} catch (Throwable ex) {
					fail(ex);
					return true;
				}

				return downstream.tryOnNext(u);
			}
		}
	}

	@Override
	public void onNext(Object t) {
		switch (kind) {
			case 0:
				// A rejected or refused value is replaced by requesting one more from upstream, so
				// downstream demand is kept.
				if (!tryOnNext(t)) {
					upstream.request(1L);
				}
				break;

			default:
				if (this.done) {
					break;
				}

				Object u;

				if (sourceMode != 0) {
					downstream.onNext(null);
					break;
				}

				try {
					u = ((Mapper) mapper).apply(t);
					Checks.requireNonNull(u, "The mapper function returned a null value.");
				} catch (Throwable ex) {
					fail(ex);
					break;
				}

				downstream.onNext(u);
		}
	}

	@Override
	public Object poll() {
		switch (kind) {
			case 0:
			{
				SourceQueue qs = this.queue;
				for (;;) {
					Object v = qs.poll();

					if (v == null) {
						return null;
					}

					if (((ItemPredicate) mapper).test(v)) {
						return v;
					}

					// Only in sourceMode 2 is the queue asked for one more value after each
					// rejection; the loop runs until a value passes or the queue is empty.
					if (sourceMode == 2) {
						qs.request(1L);
					}
				}
			}

			default:
			{
				Object v = queue.poll();
				if (v == null) {
					return null;
				}
				Object u = ((Mapper) mapper).apply(v);
				Checks.requireNonNull(u, "The mapper function returned a null value.");
				return u;
			}
		}
	}

};
