package net.sf.scuba.smartcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import net.sf.scuba.data.Gender;

import org.jmrtd.BACKey;
import org.jmrtd.PassportService;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.MRZInfo;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The NFC stand-in: a passport chip behind BAC, read with JMRTD as the app's reader does. */
public class StandInPassportChipTest {

    private final MRZInfo mrz = new MRZInfo("P<", "THA", "DOE", "JOHN", "AB1234567", "THA", "900101", Gender.MALE, "300101", "");
    private CardService card;
    private PassportService passport;

    @Before
    public void putChipInField() throws Exception {
        IsoDepCardService.setChip(StandInPassportChip.of(mrz, null));
        card = new IsoDepCardService(null);
        card.open();
        passport = new PassportService(card, 256, 224, true, false);
        passport.open();
        passport.sendSelectApplet(false);
    }

    @After
    public void takeChipAway() {
        card.close();
        IsoDepCardService.setChip(null);
    }

    @Test
    public void readsDg1AfterBacWithTheMrzKey() throws Exception {
        passport.doBAC(new BACKey("AB1234567", "900101", "300101"));
        MRZInfo read = new DG1File(passport.getInputStream(PassportService.EF_DG1)).getMRZInfo();
        assertEquals("AB1234567", read.getDocumentNumber());
        assertEquals("300101", read.getDateOfExpiry());
    }

    @Test
    public void refusesFilesBeforeBac() throws Exception {
        try {
            passport.getInputStream(PassportService.EF_COM).read();
            fail("EF.COM was readable without access control");
        } catch (CardServiceException expected) {
            assertEquals(0x6982, expected.getSW());
        }
    }

    @Test(expected = CardServiceException.class)
    public void refusesBacWithAnotherDocumentNumber() throws Exception {
        passport.doBAC(new BACKey("AB1234568", "900101", "300101"));
    }
}
