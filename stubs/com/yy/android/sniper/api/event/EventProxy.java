// Stand-in for Sniper's EventProxy: the base of a generated binder. It keeps the bus subscriptions
// that bindEvent made and hands each event to projectEventConsume while bound. Java, so that the
// binder reads target as a platform type.
package com.yy.android.sniper.api.event;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class EventProxy<T> implements EventBinder {
    protected final AtomicBoolean invoke = new AtomicBoolean(false);
    protected T target;
    protected List<Disposable> mSniperDisposableList = new ArrayList<>();
    protected Consumer<Object> mProjectConsumer = this::projectEventConsume;

    protected abstract void projectEventConsume(Object event);

    public abstract void bindEvent(T target);

    @SuppressWarnings("unchecked")
    @Override
    public void bindEvent(EventCompat target) {
        bindEvent((T) target);
    }

    @Override
    public void unBindEvent() {
        invoke.set(false);
        for (Disposable d : mSniperDisposableList) d.dispose();
        mSniperDisposableList.clear();
    }
}
