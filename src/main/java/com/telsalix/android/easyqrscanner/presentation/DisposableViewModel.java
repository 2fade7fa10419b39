package com.telsalix.android.easyqrscanner.presentation;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import e.c.b.i;
import e.c.b.l;
import e.c.b.n;
import e.e.g_2;

/**
 * 管理CompositeDisposable容器的ViewModel
 */
public class DisposableViewModel extends ViewModel {
    static final g_2[] delegatedProperties;
    /**
     * Created on first add or onCleared, not with the view model.
     */
    private final e.c_2 compositeDisposable = e.d_2.a(CompositeDisposableFactory.INSTANCE);

    static {
        g_2[] properties = new g_2[1];
        l property = new l(n.a(DisposableViewModel.class), "compositeDisposable", "getCompositeDisposable()Lio/reactivex/disposables/CompositeDisposable;");
        n.a(property);
        properties[0] = property;
        delegatedProperties = properties;
    }

    private final CompositeDisposable getCompositeDisposable() {
        e.c_2 lazy = this.compositeDisposable;
        g_2 property = delegatedProperties[0];
        return (CompositeDisposable) lazy.getValue();
    }

    /**
     * Every subscription added here is disposed together when the view model is cleared.
     */
    public final void addDisposable(Disposable disposable) {
        i.b(disposable, "disposable");
        getCompositeDisposable().add(disposable);
    }

    //在此函数中dispose（Disposable）移除所有的Disposable,并调用父类
    @Override
    protected void onCleared() {
        // Disposes before the parent cleanup. A model that never added anything still creates a
        // container here just to dispose it.
        getCompositeDisposable().dispose();
        super.onCleared();
    }
}
