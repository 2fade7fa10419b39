/*
 * Error handler for loading favorites: it drops the error, so the LiveData keeps its previous
 * value or stays unset.
 */
package com.telsalix.android.easyqrscanner.presentation.main.favorite;

final class LoadErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
  public static final LoadErrorConsumer INSTANCE = new LoadErrorConsumer();

  @Override
  public final void accept(Throwable error) {
  }
}
