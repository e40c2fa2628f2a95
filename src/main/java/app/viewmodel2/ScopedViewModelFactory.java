package app.viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.extras.ExtrasViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * The [ViewModelProvider.Factory] implementation that obtains the [ViewModel] from a [Scope].
 *
 * modelClass: [KClass] of the [ViewModel] that should be created.
 * scope: [Scope] in which the [ViewModel] is looked up.
 * qualifier: qualifier of the [ViewModel] definition.
 * parameters: [ParametersDefinition] forwarded, together with the creation extras, to the [ViewModel] definition.
 */
public final class ScopedViewModelFactory implements ViewModelProvider.Factory {
    private final KClass modelClass;
    private final Scope scope;
    private final Qualifier qualifier;
    private final Function0 parameters;

    /**
     * Qualifier and parameters may be null. Only the class and the scope are required.
     */
    public ScopedViewModelFactory(KClass kClass, Scope scope, Qualifier qualifier, Function0 parameters) {
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.modelClass = kClass;
        this.scope = scope;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public ViewModel create(Class modelClass) {
        return ViewModelProvider.Factory.super.create(modelClass);
    }

    /**
     * The lookup uses the class given at construction, and the modelClass argument is only
     * null-checked. The scope definition must yield a ViewModel, or the cast throws.
     */
    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // The extras are bundled with the parameters so the definition sees both through one
        // holder.
        ExtrasViewModel extrasViewModel = new ExtrasViewModel(parameters, extras);
        return (ViewModel) scope.get(this.modelClass, qualifier, new ParametersProvider(extrasViewModel));
    }
}
