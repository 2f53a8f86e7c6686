package app.common

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Step one of the certification checks the driver's licence (= ID) number with IdCardValidator before submitting. */
class IdCardValidatorTest {
    @Test
    fun acceptsValidNumbersIncludingCheckDigitX() {
        assertTrue(IdCardValidator.isValidIdCard("440306199001011236"))
        assertTrue(IdCardValidator.isValidIdCard("11010519491231002x"))
    }

    @Test
    fun rejectsWrongCheckDigitAndEmptyField() {
        assertFalse(IdCardValidator.isValidIdCard("440306199001011235"))
        assertFalse(IdCardValidator.isValidIdCard("11010519491231002X".replace('X', '0')))
        assertFalse(IdCardValidator.isValidIdCard(""))
        assertFalse(IdCardValidator.isValidIdCard(null))
    }
}
