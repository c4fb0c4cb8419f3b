package app.rx;

import ce.o_2;

import de.b_2;

import app.rx.e_2;

import ne.d_2;

import qe.n_2;

// Queues (source, notification) pairs and delivers only those from the current source.
public final class DrainObserver extends e_2 implements b_2 {
    public volatile boolean terminated;
    public final o_2 downstream;
    public b_2 upstream;
    public final d_2 queue;
    public volatile b_2 current;

    public DrainObserver(o_2 observer, b_2 resource) {
        super(0);
        this.downstream = observer;
        this.upstream = resource;
        this.queue = new d_2(8);
        this.current = ge.d_2.INSTANCE;
    }

    /**
     * Only the caller that moves the counter from 0 drains; others just increment it so the
     * running loop takes another pass.
     */
    public final void drain() {
        if (this.a.getAndIncrement() != 0) {
            return;
        }
        d_2 queue = this.queue;
        o_2 observer = this.downstream;
        int i = 1;
        while (true) {
            Object poll = queue.poll();
            if (poll == null) {
                // Subtracts the passes already done; the loop ends only if no call arrived
                // meanwhile.
                i = this.a.addAndGet(-i);
                if (i == 0) {
                    return;
                }
            } else {
                // Each queue.a call is read back as two polls: the source tag, then its
                // notification.
                Object poll2 = queue.poll();
                // Notifications tagged with a source other than current are dropped, so a replaced
                // source can no longer emit.
                if (poll == this.current) {
                    if (n_2.isDisposable(poll2)) {
                        b_2 next = n_2.getDisposable(poll2);
                        this.current.dispose();
                        // After termination the incoming resource is disposed rather than kept.
                        if (this.terminated) {
                            next.dispose();
                        } else {
                            this.current = next;
                        }
                    } else if (n_2.isError(poll2)) {
                        // Error and completion are delivered at most once; a later error goes to
                        // m9.b_2.W instead.
                        queue.clear();
                        b_2 resource = this.upstream;
                        this.upstream = null;
                        if (resource != null) {
                            resource.dispose();
                        }
                        Throwable error = n_2.getError(poll2);
                        if (this.terminated) {
                            m9.b_2.W(error);
                        } else {
                            this.terminated = true;
                            observer.onError(error);
                        }
                    } else if (n_2.isComplete(poll2)) {
                        queue.clear();
                        b_2 resource = this.upstream;
                        this.upstream = null;
                        if (resource != null) {
                            resource.dispose();
                        }
                        if (!this.terminated) {
                            this.terminated = true;
                            observer.onComplete();
                        }
                    } else {
                        observer.onNext(n_2.getValue(poll2));
                    }
                }
            }
        }
    }

    @Override
    public final void dispose() {
        // Only upstream is released here; current is left alone.
        if (!this.terminated) {
            this.terminated = true;
            b_2 resource = this.upstream;
            this.upstream = null;
            if (resource != null) {
                resource.dispose();
            }
        }
    }

    public final void onError(Throwable th, b_2 source) {
        if (this.terminated) {
            m9.b_2.W(th);
            return;
        }
        this.queue.a(source, n_2.error(th));
        drain();
    }

    public final boolean onNext(Object obj, b_2 source) {
        if (this.terminated) {
            // False tells the caller the value was not queued.
            return false;
        }
        this.queue.a(source, n_2.next(obj));
        drain();
        return true;
    }

    public final boolean setDisposable(b_2 resource) {
        if (this.terminated) {
            return false;
        }
        // Tagged with the current source at enqueue time, so the switch is dropped if current
        // changes before the drain.
        this.queue.a(this.current, n_2.disposable(resource));
        drain();
        return true;
    }
}
