/*
 * Sets up app-wide services when the process starts. attachBaseContext wraps the base context in
 * the locale manager's locale, and onConfigurationChanged applies it again after each
 * configuration change. onCreate initialises Firebase Analytics and loads the supported languages.
 * It then starts Koin with an Android logger at ERROR level, this application as context and the
 * app's modules, and finally configures Remote Config. The fetch-and-activate runs asynchronously,
 * and whatever its outcome, the config store reloads.
 */
package ua.torreren.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import kotlin.jvm.functions.Function1;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.adapters.Log2;

import kotlin.Unit;


import com.google.android.gms.tasks.Task;

import org.koin.core.KoinApplication;

import org.koin.core.context.DefaultContextExtKt;
import app.di2.AppModules;
import org.koin.core.logger.Level;
import org.koin.android.ext.koin.KoinExtKt;

import app.config.RemoteConfigStore;
import app.locale.LocaleManager;

public final class App extends Application {
    private final void configureRemoteConfig() {
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(RemoteConfigDefaults.INSTANCE));
        final App app = this;
        // The listener runs once the fetch completes, so onCreate returns before fresh values are
        // active.
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(it -> configureRemoteConfig$lambda$1(app, it));
    }

    private static final void configureRemoteConfig$lambda$1(App app, Task it) {
        Intrinsics.checkNotNullParameter(app, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Both branches reload the store and only the log text differs, so after a failed fetch
        // the store still loads whatever values Remote Config currently holds.
        if (it.isSuccessful()) {
            Log2.logger.log(app, "Firebase remote config updated successfully.");
            RemoteConfigStore.INSTANCE.loadConfig();
        } else {
            Log2.logger.log(app, "Firebase remote config update failure.");
            RemoteConfigStore.INSTANCE.loadConfig();
        }
    }

    @Override // android.content.ContextWrapper
    protected void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        // Wrapping the context before it reaches super gives later resource lookups on the
        // application the chosen locale.
        super.attachBaseContext(LocaleManager.instance.attachLocale(base));
    }

    @Override // android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        LocaleManager.instance.attachLocale(this);
    }

    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        // Only the creation side effect of getInstance is wanted here; the returned instance is
        // dropped.
        FirebaseAnalytics.getInstance(this);
        LocaleManager.instance.loadSupportedLanguages(this);
        // Configuration block that startKoin runs against the new Koin application.
        final class StartupBlock extends Lambda implements Function1 {
            StartupBlock() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((KoinApplication) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(KoinApplication koinApplication) {
                Intrinsics.checkNotNullParameter(koinApplication, "$this$startKoin");
                KoinExtKt.androidLogger(koinApplication, Level.ERROR);
                KoinExtKt.androidContext(koinApplication, App.this);
                koinApplication.modules(AppModules.all());
            }
        }
        // Koin is started before Remote Config is configured, so its modules are registered when
        // the completion listener runs.
        DefaultContextExtKt.startKoin(new StartupBlock());
        configureRemoteConfig();
    }
}
