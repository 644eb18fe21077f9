package app.ekyc.thaiid;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.play.core.appupdate.m_2;

import org.junit.Test;

/** The eKYC document rules of the Thai ID card: ID number checksum and laser number (J17). */
public class ThaiIdRulesTest {

    @Test
    public void thaiIdWithItsCheckDigitIsValid() {
        assertTrue(m_2.r("1101700203450"));
        assertTrue(m_2.r("1-1017-00203-45-0"));
    }

    @Test
    public void thaiIdWithWrongCheckDigitOrLengthIsInvalid() {
        assertFalse(m_2.r("1101700203451"));
        assertFalse(m_2.r("110170020345"));
        assertFalse(m_2.r("11017002034AB"));
        assertFalse(m_2.r(null));
    }

    @Test
    public void laserNumberIsTwoLettersAndTenDigits() {
        assertTrue(m_2.q("ME0123456789"));
        assertTrue(m_2.q("ME0-1234567-89"));
        assertFalse(m_2.q("M10123456789"));
        assertFalse(m_2.q("ME012345678"));
    }
}
