/*
 * Wraps RxJava to run Runnables and listener callbacks on the Android main thread, an IO thread or
 * a new thread, at once or after a delay in milliseconds. Every helper subscribes immediately and
 * returns the Disposable, which the caller disposes to cancel pending or repeating work.
 * doAsyncTask and loop compose normalSchedulersTransformer, so their listener results arrive on
 * the main thread.
 */
package com.rensalia.hudongwang.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Rxjava 封装工具类
 */
public final class RxSchedulerUtils {

    /**
     * Moves subscription upstream onto an IO thread and delivers events on the main thread; apply
     * it with compose() so the work above it stays off the UI thread.
     */
    public static <T> ObservableTransformer<T, T> normalSchedulersTransformer() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 在UI线程执行
     */
    public static Disposable runOnUiThread(final Runnable runnable) {
        return runOnUiThreadDelay(runnable, 0L);
    }

    /**
     * 在UI线程执行，需要计算任务时间
     */
    public static Disposable runOnUiThreadBaseTime(final Runnable runnable, long mStartTime, long duration) {
        long curT = System.currentTimeMillis();
        // Time left of the duration: with start 1000, duration 500 and now 1200 the delay is 300;
        // at now 1700 it is -200, clamped to 0 so the runnable runs at once.
        long delay = duration - (curT - mStartTime);
        return runOnUiThreadDelay(runnable, Math.max(0L, delay));
    }

    public static Disposable runOnUiThreadDelay(final Runnable runnable, long delay) {
        // timer waits on RxJava's computation scheduler, then observeOn hands the single tick to
        // the main thread; an exception thrown by the runnable is printed, not rethrown.
        return Observable.timer(delay,
                TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> runnable.run(), Throwable::printStackTrace);
    }


    /**
     * 在IO线程执行操作
     */
    public static Disposable runOnIOThread(final Runnable runnable) {
        // just(0) emits during subscribe on the calling thread, and observeOn moves the runnable
        // onto an IO thread.
        return Observable.just(0)
                .observeOn(Schedulers.io())
                .subscribe(integer -> runnable.run(), Throwable::printStackTrace);
    }

    public static Disposable runOnIOThreadDelay(final Runnable runnable, long delay) {
        return Observable.timer(delay,
                TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .subscribe(aLong -> runnable.run(), Throwable::printStackTrace);
    }

    public static Disposable runOnNewThread(final Runnable runnable) {
        return Observable.just(0)
                .observeOn(Schedulers.newThread())
                .subscribe(integer -> runnable.run(), Throwable::printStackTrace);
    }

    public interface OnAsyncTaskListener<T> {
        T doInBackground() throws Throwable;

        void onFinish(T data);

        void onError(Throwable throwable);
    }

    public static <T> Disposable doAsyncTask(OnAsyncTaskListener<T> listener) {
        return Observable.create(emitter -> {
            try {
                T result = listener.doInBackground();
                if (result != null) {
                    emitter.onNext(result);
                } else {
                    // A null result is reported to onError as a NullPointerException, so onFinish
                    // only ever receives non-null data.
                    emitter.onError(new NullPointerException("on doInBackground result not null"));
                }
            } catch (Throwable t) {
                emitter.onError(t);
            }
        }).compose(normalSchedulersTransformer())
                .subscribe(o -> listener.onFinish((T) o), listener::onError);
    }

    public interface OnRxLoopListener {
        boolean takeWhile()throws Exception;

        void onExecute();

        void onFinish();

        void onError(Throwable throwable);
    }

    /**
     * 每 loopInternal 毫秒执行一次任务，直到 takeWhile 返回 false
     */
    public static Disposable loop(long loopInternal, OnRxLoopListener listener) {
        // interval emits its first tick after one full loopInternal, not at once; takeWhile is
        // checked on the interval's computation thread before each tick, while onExecute, onFinish
        // and onError run on the main thread. If takeWhile throws, the loop ends through onError,
        // not onFinish.
        return Observable
                .interval(loopInternal,
                        TimeUnit.MILLISECONDS)
                .takeWhile((aLong) -> listener.takeWhile())
                .compose(normalSchedulersTransformer())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        listener.onExecute();
                    }

                    @Override
                    public void onComplete() {
                        // onFinish方法将在这里被调用
                        listener.onFinish();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        listener.onError(throwable);

                    }
                });
    }
}
