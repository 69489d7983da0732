/*
 * Adds function-call accessors that return a Location's latitude and longitude.
 */
package geo

import android.location.Location

inline fun Location.latitude(): Double {
    return this.latitude
}

inline fun Location.longitude(): Double {
    return this.longitude
}
