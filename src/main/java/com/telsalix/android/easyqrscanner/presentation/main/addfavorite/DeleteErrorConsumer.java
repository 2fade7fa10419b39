/*
 * Error callback of add's subscription; accept ignores the throwable, so the item stays in the
 * shown list on failure.
 */
package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

final class DeleteErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    public static final DeleteErrorConsumer INSTANCE = new DeleteErrorConsumer();

    DeleteErrorConsumer() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
