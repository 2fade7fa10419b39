/*
 * Error callback of loadHistory; accept ignores the throwable, so a failed load leaves
 * historyLiveData as it was.
 */
package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

final class LoadErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public static final LoadErrorConsumer INSTANCE = new LoadErrorConsumer();

    LoadErrorConsumer() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
