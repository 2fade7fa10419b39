/*
 * Error handler for removing one favorite: it drops the error, so the item stays in the shown
 * list.
 */
package com.telsalix.android.easyqrscanner.presentation.main.favorite;

final class DeleteErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
  public static final DeleteErrorConsumer INSTANCE = new DeleteErrorConsumer();

  @Override
  public final void accept(Throwable error) {
  }
}
