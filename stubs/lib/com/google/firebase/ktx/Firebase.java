// Stand-in for firebase-common-ktx's Firebase object (not served): the receiver of the -ktx entry points.
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
