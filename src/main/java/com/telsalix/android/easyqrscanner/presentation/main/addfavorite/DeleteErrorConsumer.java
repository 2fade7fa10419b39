package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

final class DeleteErrorConsumer<T> implements d.a.d.d_2<Throwable> {
    /**
     * Ignores errors; the shown list is left as it was.
     */
    public static final DeleteErrorConsumer INSTANCE = new DeleteErrorConsumer();

    DeleteErrorConsumer() {
    }

    @Override
    public final void accept(Throwable th) {
    }
}
