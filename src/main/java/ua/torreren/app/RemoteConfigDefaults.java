/*
 * Configures Remote Config settings for App through remoteConfigSettings by setting a minimum
 * fetch interval of 3600 seconds, which is one hour.
 */
package ua.torreren.app;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

final class RemoteConfigDefaults extends Lambda implements Function1 {
    public static final RemoteConfigDefaults INSTANCE = new RemoteConfigDefaults();

    RemoteConfigDefaults() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((FirebaseRemoteConfigSettings.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(FirebaseRemoteConfigSettings.Builder remoteConfigSettings) {
        Intrinsics.checkNotNullParameter(remoteConfigSettings, "$this$remoteConfigSettings");
        remoteConfigSettings.setMinimumFetchIntervalInSeconds(3600L);
    }
}
