/*
 * Supplies the host activity's intent extras as the argument Bundle, reading them again on every
 * invoke.
 */
package ua.torreren.app.ui.banner_details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IntentExtrasProvider extends Lambda implements Function0 {
    final Activity activity;

    public IntentExtrasProvider(Activity activity) {
        super(0);
        this.activity = activity;
    }

    /**
     * Fails fast rather than returning null. A null intent and an intent without extras each throw
     * IllegalStateException naming the activity, so a screen started without arguments crashes on
     * its first argument read.
     */
    @Override
    public final Bundle invoke() {
        Bundle extras;
        Intent intent = this.activity.getIntent();
        if (intent != null) {
            Activity activity = this.activity;
            Bundle extras2 = intent.getExtras();
            if (extras2 == null) {
                throw new IllegalStateException("Activity " + activity + " has null extras in " + intent);
            }
            extras = extras2;
        } else {
            extras = null;
        }
        if (extras == null) {
            throw new IllegalStateException("Activity " + this.activity + " has a null Intent");
        }
        return extras;
    }
}
