package com.telsalix.android.easyqrscanner.presentation.main.favorite;

import androidx.lifecycle.z;

/**
 * Resolves FavoriteViewModel from the scope found for the given owner; the fragment passes null
 * for qualifier, parameters and parametersDefinition.
 */
public final class FavoriteViewModelInitializer extends e.c.b.j implements e.c.a.a_2 {
  final androidx.lifecycle.k owner;
  final g.b.c.h.a_2 qualifier;
  final g.b.c.j.a_2 parameters;
  final e.c.a.a_2 parametersDefinition;

  public FavoriteViewModelInitializer(
      androidx.lifecycle.k owner, g.b.c.h.a_2 qualifier, g.b.c.j.a_2 parameters,
      e.c.a.a_2 parametersDefinition) {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
    this.parametersDefinition = parametersDefinition;
  }

  @Override
  public final z b() {
    androidx.lifecycle.k lifecycleOwner = owner;
    g.b.c.h.a_2 paramOverride = qualifier;
    g.b.c.j.a_2 parameters = this.parameters;
    e.c.a.a_2 parametersDefinition = this.parametersDefinition;
    g.b.c.b_2 scope;

    scope = g.b.b.a.b.a.a_2.a(lifecycleOwner);
    // Without explicit parameters, the value from scope.c() is used instead.
    z instance = g.b.b.a.c_2.a(
        scope,
        new g.b.b.a.a_2<>(
            e.c.b.n.a(FavoriteViewModel.class),
            lifecycleOwner,
            parameters == null ? scope.c() : parameters,
            paramOverride,
            null,
            parametersDefinition,
            16,
            null));
    return instance;
  }
}
