/*
 * Picks random integers from an inclusive range, and throws when min exceeds max because that
 * range is empty.
 */
package com.mellera.wanning.utils

object RandomUtils {

    // A random whole number from min to max, both included.
    @JvmStatic
    fun randomInt(min: Int, max: Int): Int {
        return (min..max).random()
    }
}
