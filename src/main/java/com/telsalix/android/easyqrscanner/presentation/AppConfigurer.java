package com.telsalix.android.easyqrscanner.presentation;

import core.base.app.common.di.Modules;

import e.c.b.i;
import e.c.b.j;
import e.m;

/**
 * 应用启动时的依赖注入配置
 */
final class AppConfigurer extends j implements e.c.a.b_2 {
	final App app;

	AppConfigurer(App app) {
		// Passes 1 to the parent constructor, the same value given there by this class's
		// single-argument handler.
		super(1);
		this.app = app;
	}

	@Override
	public final Object a(Object obj) {
		// The argument must be a g.b.c.c_2 receiver; anything else fails here with
		// ClassCastException.
		configure((org.koin.core.KoinApplication) obj);
		return m.a;
	}

	/**
	 * 配置依赖注入
	 */
	public final void configure(org.koin.core.KoinApplication receiver) {
		i.b(receiver, "receiver$0");
		//传入应用实例
		org.koin.android.ext.koin.KoinExtKt.androidContext(receiver, app);
		//注入模块设置
		receiver.modules(java.util.Arrays.asList(Modules.getCoreModule(), Modules.getFeatureModule()));
	}
}
