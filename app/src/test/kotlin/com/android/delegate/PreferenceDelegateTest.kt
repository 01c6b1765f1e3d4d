package com.android.delegate

import com.android.library.base.BaseApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Stored settings (consent, login state) outlive the object that wrote them. The app's own start is not in the build yet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class PreferenceDelegateTest {

    private class Holder {
        var consent: Boolean by PreferenceDelegate("consent", false)
        var account: String by PreferenceDelegate("account", "")
    }

    @Test
    fun valuesPersistAcrossHoldersAndDefaultsApplyUntilSet() {
        val first = Holder()
        assertEquals(false, first.consent)
        assertEquals("", first.account)
        first.consent = true
        first.account = "u1"
        val second = Holder()
        assertEquals(true, second.consent)
        assertEquals("u1", second.account)
    }
}
