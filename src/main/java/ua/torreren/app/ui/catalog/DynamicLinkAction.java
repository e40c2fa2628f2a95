/*
 * Builder configuration for the member-id dynamic link that CatalogFragment opens.
 */
package ua.torreren.app.ui.catalog;

import android.net.Uri;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.ktx.FirebaseDynamicLinksKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DynamicLinkAction extends Lambda implements Function1 {
    final String memberId;

    DynamicLinkAction(String str) {
        super(1);
        this.memberId = str;
    }

    @Override
    public Object invoke(Object obj) {
        accept((DynamicLink.Builder) obj);
        return Unit.INSTANCE;
    }

    /**
     * Sets three things on the builder: the deep link carrying the member id as its query value,
     * the domain prefix the link is served under, and Android parameters naming the target app
     * package. The id is concatenated exactly as given, and the Android parameters keep the
     * defaults left by EmptyAndroidParameters.
     */
    public final void accept(DynamicLink.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$dynamicLink");
        builder.setLink(Uri.parse("https://deeplinks.vendor.example/?memberId=" + this.memberId));
        builder.setDomainUriPrefix("https://links.vendor.example/");
        FirebaseDynamicLinksKt.androidParameters(builder, "com.supersmart.android.torreren.ua", EmptyAndroidParameters.INSTANCE);
    }
}
