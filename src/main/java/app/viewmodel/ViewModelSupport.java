/*
 * Obtains a ViewModel from a ViewModelStore through a ViewModelProvider whose factory is given the
 * Koin scope, qualifier and parameters. An instance already stored under the chosen key is
 * returned instead of a new one. The $default variant fills omitted optional arguments from a bit
 * mask before delegating.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.viewmodel2.ScopedViewModelFactory;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public abstract class ViewModelSupport {
    public static final ViewModel createViewModel(KClass viewModelClass, ViewModelStore viewModelStore, String str, CreationExtras creationExtras, Qualifier headerValue, Scope scope, Function0 parameters) {
        Intrinsics.checkNotNullParameter(viewModelClass, "vmClass");
        Intrinsics.checkNotNullParameter(viewModelStore, "viewModelStore");
        Intrinsics.checkNotNullParameter(creationExtras, "extras");
        Intrinsics.checkNotNullParameter(scope, "scope");
        // ViewModelProvider takes a Java Class, so the Kotlin class is converted first.
        Class java = JvmClassMappingKt.getJavaClass(viewModelClass);
        ViewModel viewModel = null;
        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, new ScopedViewModelFactory(viewModelClass, scope, headerValue, parameters), creationExtras);
        // The header value takes precedence over the plain key as the store key
        if (headerValue != null) {
            viewModel = viewModelProvider.get(headerValue.getValue(), java);
        } else if (str != null) {
            viewModel = viewModelProvider.get(str, java);
        } else {
            // With neither key, the provider uses its default key built from the class name, so
            // each class shares one instance per store.
            viewModel = viewModelProvider.get(java);
        }
        return viewModel;
    }

    public static ViewModel createViewModelDefaults$default(KClass viewModelClass, ViewModelStore viewModelStore, String str, CreationExtras creationExtras, Qualifier headerValue, Scope scope, Function0 parametersDefinition, int i, Object obj) {
        // Bits mark omitted parameters: 4 is str, 16 the qualifier, 64 the parameters; for i = 20,
        // str and the qualifier become null and the parameters are kept.
        if ((i & 4) != 0) {
            str = null;
        }
        if ((i & 16) != 0) {
            headerValue = null;
        }
        if ((i & 64) != 0) {
            parametersDefinition = null;
        }
        return createViewModel(viewModelClass, viewModelStore, str, creationExtras, headerValue, scope, parametersDefinition);
    }
}
