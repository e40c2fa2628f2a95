package ua.torreren.app;

import functions.BannerClickListener;

import kotlin.jvm.internal.Intrinsics;
import jvm.Lambda;

import core.Unit;

import remotesettings.ConfigSettings;

/**
 * Shared settings block for ConfigSettingsDsl.build. Its only setting is a fetch interval of 3600.
 */
final class RemoteConfigDefaults extends Lambda implements BannerClickListener {
    public static final RemoteConfigDefaults INSTANCE = new RemoteConfigDefaults();

    RemoteConfigDefaults() {
        super(1);
    }

    @Override // functions.BannerClickListener
    public Object invoke(Object obj) {
        invoke((ConfigSettings.Builder) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ConfigSettings.Builder remoteConfigSettings) {
        Intrinsics.checkNotNullParameter(remoteConfigSettings, "$this$remoteConfigSettings");
        remoteConfigSettings.setFetchInterval(3600L);
    }
}
