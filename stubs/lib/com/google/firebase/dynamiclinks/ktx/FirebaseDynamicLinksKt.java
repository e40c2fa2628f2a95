// Stand-in for the Firebase Dynamic Links Kotlin extensions (not served): the three the app calls.
package com.google.firebase.dynamiclinks.ktx;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.ktx.Firebase;

import kotlin.jvm.functions.Function1;

public final class FirebaseDynamicLinksKt {
    private FirebaseDynamicLinksKt() {
    }

    public static FirebaseDynamicLinks getDynamicLinks(Firebase firebase) {
        return FirebaseDynamicLinks.getInstance();
    }

    public static DynamicLink dynamicLink(FirebaseDynamicLinks links, Function1<DynamicLink.Builder, ?> init) {
        DynamicLink.Builder builder = links.createDynamicLink();
        init.invoke(builder);
        return builder.buildDynamicLink();
    }

    public static void androidParameters(DynamicLink.Builder builder, String packageName,
            Function1<DynamicLink.AndroidParameters.Builder, ?> init) {
        DynamicLink.AndroidParameters.Builder parameters = new DynamicLink.AndroidParameters.Builder(packageName);
        init.invoke(parameters);
        builder.setAndroidParameters(parameters.build());
    }
}
