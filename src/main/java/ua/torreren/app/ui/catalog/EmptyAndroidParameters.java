/*
 * No-op configurator for dynamic-link Android parameters, shared as one static instance.
 */
package ua.torreren.app.ui.catalog;

import com.google.firebase.dynamiclinks.DynamicLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyAndroidParameters extends Lambda implements Function1 {
    public static final EmptyAndroidParameters INSTANCE = new EmptyAndroidParameters();

    EmptyAndroidParameters() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        accept((DynamicLink.AndroidParameters.Builder) obj);
        return Unit.INSTANCE;
    }

    /**
     * Only checks that the builder is not null. The builder therefore keeps its defaults apart
     * from the package name passed alongside this configurator.
     */
    public final void accept(DynamicLink.AndroidParameters.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$androidParameters");
    }
}
