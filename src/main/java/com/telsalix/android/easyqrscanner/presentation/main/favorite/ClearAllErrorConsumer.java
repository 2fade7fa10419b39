/*
 * Error handler for deleting all favorites: it drops the error, so the shown list stays as it was.
 */
package com.telsalix.android.easyqrscanner.presentation.main.favorite;

final class ClearAllErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
  public static final ClearAllErrorConsumer INSTANCE = new ClearAllErrorConsumer();

  @Override
  public final void accept(Throwable error) {
  }
}
