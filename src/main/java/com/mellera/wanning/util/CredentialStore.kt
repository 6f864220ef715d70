/*
 * Held in memory only, so the value is lost when the process ends.
 */
package com.mellera.wanning.util

object CredentialStore {
    object Storage {
        // A number kept as text for the session; null until something stores one.
        var number: String? = null
    }
}
