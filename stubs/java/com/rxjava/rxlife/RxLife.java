// Stand-in for RxLife (com.rxjava.rxlife), a library no registry serves: results on the main thread,
// disposed when the owner's lifecycle is destroyed.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class RxLife {

    private RxLife() {
    }

    public static <T> ObservableConverter<T, Observable<T>> asOnMain(final LifecycleOwner owner) {
        // Only the destroy event ends the subscription here, while RxLife also has overloads that
        // end it on another lifecycle event.
        return upstream -> new LifeObservable<>(upstream.observeOn(AndroidSchedulers.mainThread()), owner);
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    private static final class LifeObservable<T> extends Observable<T> {
        private final ObservableSource<T> source;
        private final LifecycleOwner owner;

        LifeObservable(ObservableSource<T> source, LifecycleOwner owner) {
            this.source = source;
            this.owner = owner;
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            source.subscribe(new LifeObserver<T>(observer, owner.getLifecycle()));
        }
    }

    private static final class LifeObserver<T> implements Observer<T>, Disposable, LifecycleEventObserver {
        private final Observer<? super T> downstream;
        private final Lifecycle lifecycle;
        private volatile Disposable upstream;

        LifeObserver(Observer<? super T> downstream, Lifecycle lifecycle) {
            this.downstream = downstream;
            this.lifecycle = lifecycle;
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            downstream.onSubscribe(this);
            runOnMain(() -> {
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    dispose();
                } else if (!isDisposed()) {
                    lifecycle.addObserver(this);
                }
            });
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                dispose();
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            detach();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            detach();
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            detach();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        private void detach() {
            runOnMain(() -> lifecycle.removeObserver(this));
        }
    }
}
