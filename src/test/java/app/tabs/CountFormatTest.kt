package app.tabs

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

/** Gift and fan counts on profile and rank pages: text that is no number shows "0", large ones shrink to K / W. */
class CountFormatTest {

    @Test
    fun countsAreCutNotRoundedAndBadTextShowsZero() {
        val saved = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            assertEquals("1.23K", "1234.567".formatThousandsString())
            assertEquals("999", "999".formatThousandsString())
            assertEquals("12.34W", "123456".formatTenThousandsString())
            assertEquals("0", "abc".formatTenThousandsString())
            assertEquals("0", "".formatThousandsString())
        } finally {
            Locale.setDefault(saved)
        }
    }
}
