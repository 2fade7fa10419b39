/*
 * Supplies a fresh CompositeDisposable for Kotlin lazy initialization. DisposableViewModel passes
 * the shared INSTANCE to LazyKt.lazy, which calls invoke at most once per view model, on first
 * access.
 */
package com.telsalix.android.easyqrscanner.presentation;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * CompositeDisposable的延迟初始化器
 */
final class CompositeDisposableFactory extends Lambda<CompositeDisposable> implements Function0<CompositeDisposable> {
    public static final CompositeDisposableFactory INSTANCE = new CompositeDisposableFactory();

    //super(表示调用父类构造函数的，若执行的话，则必须是在此构造函数的第一条语句)
    CompositeDisposableFactory() {
        // Arity 0: invoke takes no arguments.
        super(0);
    }

    /**
     * 创建一个组合的容器（Disposable），可以添加若干个Disposable作为一组，然后一次性使其全部失效
     */
    @Override
    public final CompositeDisposable invoke() {
        return new CompositeDisposable();
    }
}
