/*
 * Error callback of deleteAll's subscription; accept ignores the throwable, leaving the shown list
 * unchanged on failure.
 */
package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

final class ClearErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public static final ClearErrorConsumer INSTANCE = new ClearErrorConsumer();

    ClearErrorConsumer() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
