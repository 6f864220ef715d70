/*
 * Resets EventBus's shared default instance for tests that need a fresh bus.
 */
package com.mellera.wanning

import org.greenrobot.eventbus.EventBus

/**
 * Robolectric clears the main looper between tests. A main-thread delivery that EventBus queued
 * from a background thread at the end of an earlier test is then lost, and the default bus's
 * main-thread poster stays marked busy, so it never delivers again in this JVM. Tests that wait for
 * such a delivery (a reply from the backend, a download) start on a new default bus.
 */
internal fun newDefaultEventBus() {
    // Clearing the static field makes the next getDefault() build a new bus; subscribers of the
    // old bus must register again.
    EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
}
