package com.telsalix.android.easyqrscanner.presentation.main.favorite;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves FavoriteViewModel from the scope found for the given owner; the fragment passes null
 * for qualifier, parameters and parametersDefinition.
 */
public final class FavoriteViewModelInitializer extends e.c.b.j implements e.c.a.a_2 {
  final LifecycleOwner owner;
  final Qualifier qualifier;
  final DefinitionParameters parameters;
  final e.c.a.a_2 parametersDefinition;

  public FavoriteViewModelInitializer(
      LifecycleOwner owner, Qualifier qualifier, DefinitionParameters parameters,
      e.c.a.a_2 parametersDefinition) {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
    this.parametersDefinition = parametersDefinition;
  }

  @Override
  public final ViewModel b() {
    LifecycleOwner lifecycleOwner = owner;
    Qualifier paramOverride = qualifier;
    DefinitionParameters parameters = this.parameters;
    e.c.a.a_2 parametersDefinition = this.parametersDefinition;
    // Without explicit parameters, the value from scope.c() is used instead.
    ViewModel instance = LifecycleOwnerExtKt.getViewModel(
            lifecycleOwner,
            e.c.b.n.a(FavoriteViewModel.class),
            paramOverride,
            parameters == null ? parametersDefinition : () -> parameters);
    return instance;
  }
}
