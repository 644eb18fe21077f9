/*
 * Stand-in for scuba-sc-android's net.sf.scuba.smartcards.IsoDepCardService (the artifact is not served, and
 * Robolectric cannot transceive over android.nfc.tech.IsoDep). CardService.getInstance(isoDep) builds this
 * class by name, as it builds the real one. Instead of the NFC link it talks to the stand-in chip a test
 * puts in place with setChip (StandInPassportChip); with no chip in place the tag counts as gone.
 */
package net.sf.scuba.smartcards;

import android.nfc.tech.IsoDep;

public class IsoDepCardService extends CardService {

    private static volatile StandInPassportChip chip;

    private final IsoDep isoDep;
    private StandInPassportChip connected;

    public IsoDepCardService(IsoDep isoDep) {
        this.isoDep = isoDep;
    }

    /** The chip the next reads talk to; null takes it away. */
    public static void setChip(StandInPassportChip standInChip) {
        chip = standInChip;
    }

    @Override
    public void open() throws CardServiceException {
        if (isOpen()) {
            return;
        }
        connected = chip;
        if (connected == null) {
            throw new CardServiceException("Tag was lost");
        }
        connected.reset();
        state = SESSION_STARTED_STATE;
    }

    @Override
    public boolean isOpen() {
        return state != SESSION_STOPPED_STATE && connected != null;
    }

    @Override
    public ResponseAPDU transmit(CommandAPDU command) throws CardServiceException {
        if (!isOpen()) {
            throw new CardServiceException("Not connected");
        }
        ResponseAPDU response = new ResponseAPDU(connected.process(command.getBytes()));
        notifyExchangedAPDU(new APDUEvent(this, "ISODep", 0, command, response));
        return response;
    }

    @Override
    public byte[] getATR() {
        return connected == null ? null : connected.historicalBytes();
    }

    @Override
    public boolean isExtendedAPDULengthSupported() {
        return false;
    }

    @Override
    public void close() {
        connected = null;
        state = SESSION_STOPPED_STATE;
    }

    @Override
    public boolean isConnectionLost(Exception e) {
        return connected == null || chip != connected;
    }
}
