/*
 * Wraps a required user entity to expose its card number and a token derived from that number.
 */
package ua.torreren.app.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.security.NoSuchAlgorithmException;

import util.HashUtils;

import ua.torreren.app.data.local.db.entity.UserEntity;

public final class MetroSession {
    private final UserEntity user;

    public MetroSession(UserEntity user) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
    }

    public final String getCardId() {
        return this.user.getCardNumber();
    }

    /**
     * Hashes the card number with an "android_" prefix, so card "123" is hashed as "android_123";
     * a missing algorithm surfaces as NoSuchAlgorithmException.
     */
    public final String getToken() throws NoSuchAlgorithmException {
        return HashUtils.hash("android_" + this.user.getCardNumber());
    }
}
