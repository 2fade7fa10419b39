/*
 * A ViewModel that gathers Rx subscriptions into one CompositeDisposable and disposes them all
 * together when the ViewModel is cleared. The container is created lazily through
 * CompositeDisposableFactory.
 */
package com.telsalix.android.easyqrscanner.presentation;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 管理CompositeDisposable容器的ViewModel
 */
public class DisposableViewModel extends ViewModel {
    private final Lazy<CompositeDisposable> compositeDisposable = LazyKt.lazy(CompositeDisposableFactory.INSTANCE);

    private final CompositeDisposable getCompositeDisposable() {
        return this.compositeDisposable.getValue();
    }

    public final void addDisposable(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
        // Once onCleared has disposed the container, CompositeDisposable disposes any Disposable
        // added afterwards immediately instead of keeping it.
        getCompositeDisposable().add(disposable);
    }

    //在此函数中dispose（Disposable）移除所有的Disposable,并调用父类
    @Override
    protected void onCleared() {
        getCompositeDisposable().dispose();
        super.onCleared();
    }
}
