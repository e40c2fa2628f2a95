/*
 * When invoked, resolves a BannerViewModel from Koin for a component activity and keeps it in that
 * activity's ViewModelStore, so later resolutions on the same store can return the stored
 * instance. The qualifier, extras producer and parameter definition are kept as given, and any of
 * them may be null. They are passed straight through to the Koin resolver.
 */
package ua.torreren.app.ui.banner_details;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.ui.bannerdetails.BannerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ViewModelInitializer extends Lambda implements Function0 {
    final ComponentActivity activity;
    final Qualifier qualifier;
    /**
     * Optional producer of CreationExtras. When it is null or returns null, the activity's default
     * creation extras are used instead.
     */
    final Function0 extras;
    final Function0 parameters;

    public ViewModelInitializer(ComponentActivity activity, Qualifier qualifier, Function0 extras, Function0 parameters) {
        super(0);
        this.activity = activity;
        this.qualifier = qualifier;
        this.extras = extras;
        this.parameters = parameters;
    }

    @Override
    public final ViewModel invoke() {
        CreationExtras creationExtras;
        ComponentActivity componentActivity = this.activity;
        Qualifier viewModelQualifier = this.qualifier;
        Function0 extrasProducer = this.extras;
        Function0 parametersDefinition = this.parameters;
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        if (extrasProducer == null || (creationExtras = (CreationExtras) extrasProducer.invoke()) == null) {
            CreationExtras defaultViewModelCreationExtras = componentActivity.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "this.defaultViewModelCreationExtras");
            creationExtras = defaultViewModelCreationExtras;
        }
        // The Koin scope is the one bound to this activity. Passing a null key leaves the resolver
        // to use its default key for the class, so repeated invokes against one store look up the
        // same entry.
        Scope scope = AndroidKoinScopeExtKt.getKoinScope(componentActivity);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BannerViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return GetViewModelKt.resolveViewModel(viewModelClass, viewModelStore, null, creationExtras, viewModelQualifier, scope, parametersDefinition);
    }
}
