package com.android.delegate

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Stored settings (consent, login state) outlive the object that wrote them, also under a hidden (empty) key. */
@RunWith(RobolectricTestRunner::class)
class PreferenceDelegateTest {

    private class Holder {
        var consent: Boolean by PreferenceDelegate("consent", false)
        var account: String by PreferenceDelegate("account", "")
        /**
         * Two properties of different types share the same empty key. The second test expects each
         * to keep its own value.
         */
        var hiddenFlag: Boolean by PreferenceDelegate("", false)
        var hiddenName: String by PreferenceDelegate("", "")
    }

    @Test
    fun valuesPersistAcrossHoldersAndDefaultsApplyUntilSet() {
        val first = Holder()
        assertEquals(false, first.consent)
        assertEquals("", first.account)
        first.consent = true
        first.account = "u1"
        // A new Holder reads what the first one wrote, so the values are stored outside the
        // object.
        val second = Holder()
        assertEquals(true, second.consent)
        assertEquals("u1", second.account)
    }

    @Test
    fun propertiesUnderTheEmptyKeyKeepTheirOwnValues() {
        val first = Holder()
        first.hiddenFlag = true
        first.hiddenName = "u2"
        val second = Holder()
        assertEquals(true, second.hiddenFlag)
        assertEquals("u2", second.hiddenName)
    }
}
