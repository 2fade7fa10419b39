package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;

// Resolves the history view model for the given owner on first access.
public final class ViewModelInitializer extends e.c.b.j implements e.c.a.a_2 {
    /**
     * Arguments are stored for the later call to b(); HistoryFragment passes only the owner and
     * leaves the rest null.
     */
    public ViewModelInitializer(LifecycleOwner owner, Qualifier qualifier, DefinitionParameters parameters, e.c.a.a_2 ownerProducer) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.ownerProducer = ownerProducer;
    }

    final LifecycleOwner owner;
    final Qualifier qualifier;
    final DefinitionParameters parameters;
    final e.c.a.a_2 ownerProducer;

    @Override
    public final ViewModel b() {
        LifecycleOwner owner = this.owner;
        Qualifier qualifier = this.qualifier;
        DefinitionParameters parameters = this.parameters;
        e.c.a.a_2 ownerProducer = this.ownerProducer;
        // Always requests HistoryViewModel; when parameters is null, the scope's own c() value is
        // used instead.
        return LifecycleOwnerExtKt.getViewModel(owner, e.c.b.n.a(HistoryViewModel.class), qualifier, parameters == null ? ownerProducer : () -> parameters);
    }
}
