package com.telsalix.android.easyqrscanner.presentation.main.addfavorite;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

// Resolves the history view model for the given owner on first access.
public final class ViewModelInitializer extends e.c.b.j implements e.c.a.a_2 {
    /**
     * Arguments are stored for the later call to b(); HistoryFragment passes only the owner and
     * leaves the rest null.
     */
    public ViewModelInitializer(LifecycleOwner owner, g.b.c.h.a_2 qualifier, g.b.c.j.a_2 parameters, e.c.a.a_2 ownerProducer) {
        super(0);
        this.owner = owner;
        this.qualifier = qualifier;
        this.parameters = parameters;
        this.ownerProducer = ownerProducer;
    }

    final LifecycleOwner owner;
    final g.b.c.h.a_2 qualifier;
    final g.b.c.j.a_2 parameters;
    final e.c.a.a_2 ownerProducer;

    @Override
    public final ViewModel b() {
        LifecycleOwner owner = this.owner;
        g.b.c.h.a_2 qualifier = this.qualifier;
        g.b.c.j.a_2 parameters = this.parameters;
        e.c.a.a_2 ownerProducer = this.ownerProducer;
        g.b.c.b_2 scope = g.b.b.a.b.a.a_2.a(owner);
        // Always requests HistoryViewModel; when parameters is null, the scope's own c() value is
        // used instead.
        return g.b.b.a.c_2.a(scope, new g.b.b.a.a_2<>(e.c.b.n.a(HistoryViewModel.class), owner, (parameters == null ? scope.c() : parameters), qualifier, null, ownerProducer, 16, null));
    }
}
