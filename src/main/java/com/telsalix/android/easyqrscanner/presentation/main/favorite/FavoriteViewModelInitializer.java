/*
 * Supplier that FavoriteFragment hands to a Kotlin lazy delegate. When invoked, it asks Koin for
 * the FavoriteViewModel tied to the given lifecycle owner, passing the optional qualifier and
 * parameters through.
 */
package com.telsalix.android.easyqrscanner.presentation.main.favorite;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FavoriteViewModelInitializer extends Lambda<ViewModel> implements Function0<ViewModel> {
  final LifecycleOwner owner;
  final Qualifier qualifier;
  final DefinitionParameters parameters;
  final Function0<DefinitionParameters> parametersDefinition;

  public FavoriteViewModelInitializer(
      LifecycleOwner owner, Qualifier qualifier, DefinitionParameters parameters,
      Function0<DefinitionParameters> parametersDefinition) {
    // Arity zero, matching Function0's invoke, which takes no arguments.
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
    this.parametersDefinition = parametersDefinition;
  }

  /**
   * Called by the lazy delegate on first access. Koin looks up the view model through its Kotlin
   * class object.
   */
  @Override
  public final ViewModel invoke() {
    // Without explicit parameters, parametersDefinition is passed on instead.
    return LifecycleOwnerExtKt.getViewModel(
            owner,
            Reflection.getOrCreateKotlinClass(FavoriteViewModel.class),
            qualifier,
            parameters == null ? parametersDefinition : () -> parameters);
  }
}
