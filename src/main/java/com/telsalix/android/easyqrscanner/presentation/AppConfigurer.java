/*
 * Koin start-up configuration passed as a one-argument function. invoke forwards the
 * KoinApplication to configure, which registers the App instance as the Android context and then
 * installs the core and feature modules from Modules. It returns Unit.
 */
package com.telsalix.android.easyqrscanner.presentation;

import core.base.app.common.di.Modules;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 应用启动时的依赖注入配置
 */
final class AppConfigurer extends Lambda<Unit> implements Function1<org.koin.core.KoinApplication, Unit> {
	final App app;

	AppConfigurer(App app) {
		// Arity 1 tells the Kotlin Lambda base class that this function takes exactly one
		// argument, the receiver.
		super(1);
		this.app = app;
	}

	@Override
	public final Unit invoke(org.koin.core.KoinApplication receiver) {
		configure(receiver);
		return Unit.INSTANCE;
	}

	/**
	 * 配置依赖注入
	 */
	public final void configure(org.koin.core.KoinApplication receiver) {
		Intrinsics.checkParameterIsNotNull(receiver, "receiver$0");
		//传入应用实例
		org.koin.android.ext.koin.KoinExtKt.androidContext(receiver, app);
		//注入模块设置
		receiver.modules(java.util.Arrays.asList(Modules.getCoreModule(), Modules.getFeatureModule()));
	}
}
