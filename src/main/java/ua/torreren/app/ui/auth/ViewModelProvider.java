/*
 * Zero-argument function that gets the activity's AuthViewModel through Koin. When invoked it
 * gathers the activity's ViewModelStore, the creation extras and the activity's Koin scope, then
 * hands them to Koin's resolveViewModel with the qualifier and parameters. AuthorizationActivity
 * keeps it in a NONE-mode Lazy, so it runs once, on first access.
 */
package ua.torreren.app.ui.auth;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

import app.auth2.AuthViewModel;

public final class ViewModelProvider extends Lambda implements Function0 {

    final ComponentActivity activity;
    final Qualifier qualifier;
    final Function0 extrasProducer;
    final Function0 parameters;

    public ViewModelProvider(ComponentActivity activity,
                             Qualifier qualifier,
                             Function0 extrasProducer,
                             Function0 parameters) {
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.extrasProducer = extrasProducer;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        ComponentActivity activity = this.activity;
        Qualifier qualifier = this.qualifier;
        Function0 extrasProducer = this.extrasProducer;
        Function0 parameters = this.parameters;
        // Taken from the activity's store, so a model already kept there for this class is
        // returned instead of being built again, for example after a rotation.
        ViewModelStore store = activity.getViewModelStore();
        CreationExtras extras;
        // Falls back to the activity's default extras when there is no producer or it returns
        // null; the assignment inside the condition only runs when a producer exists.
        if (extrasProducer == null || (extras = (CreationExtras) extrasProducer.invoke()) == null) {
            extras = activity.getDefaultViewModelCreationExtras();
        }
        // The activity's own scope, so definitions scoped to this activity can satisfy the view
        // model's dependencies.
        Scope koin = AndroidKoinScopeExtKt.getKoinScope(activity);
        // The KClass picks which Koin definition to build and, with no key given, also forms the
        // store entry.
        KClass kotlinClass = Reflection.getOrCreateKotlinClass(AuthViewModel.class);
        // no explicit key: the default one is used
        return GetViewModelKt.resolveViewModel(kotlinClass, store, null, extras, qualifier, koin, parameters);
    }
}
