package com.telsalix.android.easyqrscanner.presentation.main.favorite;

final class DeleteErrorConsumer<T> implements d.a.d.d_2<Throwable> {
  public static final DeleteErrorConsumer INSTANCE = new DeleteErrorConsumer();

  /**
   * A failed flag update is ignored and the item stays in the shown list.
   */
  @Override
  public final void accept(Throwable error) {
  }
}
