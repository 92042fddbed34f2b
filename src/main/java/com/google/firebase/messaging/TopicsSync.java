/*
 * A public static bridge that lets code outside this package call the package-private subscriber's
 * sync method through an untyped reference. An object of any other type fails the cast.
 */
package com.google.firebase.messaging;

/**
 * Reaches the topics subscriber of firebase-messaging (TopicsSubscriber is package-private there) for callers in
 * other packages that get it as the result of FirebaseMessaging's subscriber task.
 */
public final class TopicsSync {
    private TopicsSync() {
    }

    /** Starts a topics sync when an operation is pending and no sync is scheduled or running yet. */
    public static void startTopicsSyncIfNecessary(Object subscriber) {
        ((TopicsSubscriber) subscriber).startTopicsSyncIfNecessary();
    }
}
