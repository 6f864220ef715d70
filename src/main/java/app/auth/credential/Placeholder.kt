/*
 * Empty singleton object in the credential package, with no members.
 */
package app.auth.credential

object Placeholder
