/*
 * Sealed set of navigation destinations. Each singleton case passes a route string, decoded when
 * the object is initialized, to the shared route property.
 */
package com.android.navigation2

import com.android.strings.StringDecoder

sealed class Route(val route: String) {
    object HomeRoute : Route(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object SettingsRoute : Route(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    object DetailRoute : Route(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
