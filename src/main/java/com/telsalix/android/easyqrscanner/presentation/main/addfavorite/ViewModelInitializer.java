package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the history view model for the given owner on first access.
public final class ViewModelInitializer extends Lambda<ViewModel> implements Function0<ViewModel> {
    /**
     * Arguments are stored for the later call to invoke(); HistoryFragment passes only the owner and
     * leaves the rest null.
     */
    public ViewModelInitializer(LifecycleOwner owner, Qualifier qualifier, DefinitionParameters parameters, Function0<DefinitionParameters> parametersDefinition) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.parametersDefinition = parametersDefinition;
    }

    final LifecycleOwner owner;
    final Qualifier qualifier;
    final DefinitionParameters parameters;
    final Function0<DefinitionParameters> parametersDefinition;

    @Override
    public final ViewModel invoke() {
        // Always requests HistoryViewModel; when parameters is null, parametersDefinition is
        // passed on instead.
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(HistoryViewModel.class), qualifier, parameters == null ? parametersDefinition : () -> parameters);
    }
}
