package com.telsalix.android.easyqrscanner

import org.junit.After
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Each test gets a fresh App from the manifest, which starts Koin; Koin is stopped after it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @After
    fun stopApp() = stopKoin()
}

fun koin() = GlobalContext.get().koin

/** Runs the main looper until the Rx work that ends on it has made [condition] true. */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in time" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}
