/*
 * Part of the NFC stand-in (see IsoDepCardService; no real tag or chip exists here): a plain ICAO 9303
 * passport chip that answers the reader the way a chip does, from data a test gives. It holds the LDS
 * applet with EF.COM, DG1 and whatever other elementary files the test adds, keeps them behind Basic
 * Access Control (the key comes from the document number, birth date and expiry date, as on a real
 * passport), and after BAC answers in 3DES secure messaging. It offers no PACE (no EF.CardAccess) and no
 * chip or active authentication.
 */
package net.sf.scuba.smartcards;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.jmrtd.PassportService;
import org.jmrtd.Util;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.MRZInfo;

public class StandInPassportChip {

    private static final byte[] LDS_APPLET = {(byte) 0xA0, 0x00, 0x00, 0x02, 0x47, 0x10, 0x01};
    private static final int OK = 0x9000;

    private final byte[] accessKeySeed;
    private final Map<Short, byte[]> files;
    private final SecureRandom random = new SecureRandom();

    private boolean appletSelected;
    private byte[] selectedFile;
    private byte[] challenge;
    private SecretKey sessionEncKey;
    private SecretKey sessionMacKey;
    private long sendSequenceCounter;

    /**
     * A chip whose files are the given ones (file id to its bytes), opened by the access key of the
     * given document number and dates (yyMMdd).
     */
    public StandInPassportChip(String documentNumber, String dateOfBirth, String dateOfExpiry, Map<Short, byte[]> files) {
        try {
            // ICAO 9303: the key seed takes the document number's 9-character MRZ field with its fillers
            // ('<'), and the check digit over that field, as a reader derives it.
            String numberField = documentNumber.length() < 9 ? (documentNumber + "<<<<<<<<<").substring(0, 9) : documentNumber;
            this.accessKeySeed = Util.computeKeySeed(numberField, dateOfBirth, dateOfExpiry, "SHA-1", true);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
        this.files = new HashMap<>(files);
    }

    /** The chip of a passport with this MRZ: EF.COM, DG1 from the MRZ and, when given, DG2 (face). */
    public static StandInPassportChip of(MRZInfo mrz, byte[] dg2) {
        Map<Short, byte[]> files = new HashMap<>();
        int[] tags = dg2 == null ? new int[] {0x61} : new int[] {0x61, 0x75};
        files.put(PassportService.EF_COM, new COMFile("1.7", "4.0.0", tags).getEncoded());
        files.put(PassportService.EF_DG1, new DG1File(mrz).getEncoded());
        if (dg2 != null) {
            files.put(PassportService.EF_DG2, dg2);
        }
        return new StandInPassportChip(mrz.getDocumentNumber(), mrz.getDateOfBirth(), mrz.getDateOfExpiry(), files);
    }

    /** A new session, as when the chip comes into the field. */
    void reset() {
        appletSelected = false;
        selectedFile = null;
        challenge = null;
        endSecureMessaging();
    }

    /**
     * These fixed bytes are the same for every chip built here and come from neither its files nor
     * its MRZ.
     */
    byte[] historicalBytes() {
        return new byte[] {0x3B, (byte) 0x8E, (byte) 0x80, 0x01, (byte) 0x80, 0x31, (byte) 0x80, 0x66};
    }

    /** Answers one command APDU (short length encoding). */
    byte[] process(byte[] apdu) {
        if (apdu.length < 4) {
            return status(0x6700);
        }
        int cla = apdu[0] & 0xFF;
        int ins = apdu[1] & 0xFF;
        int p1 = apdu[2] & 0xFF;
        int p2 = apdu[3] & 0xFF;
        byte[] data = new byte[0];
        int le = -1;
        // Only short length encoding is read, so an extended-length command would be misparsed;
        // the IsoDepCardService here reports no extended length support, so readers send only
        // short commands.
        if (apdu.length == 5) {
            le = lengthOf(apdu[4]);
        } else if (apdu.length > 5) {
            int lc = apdu[4] & 0xFF;
            if (apdu.length < 5 + lc) {
                return status(0x6700);
            }
            data = Arrays.copyOfRange(apdu, 5, 5 + lc);
            if (apdu.length > 5 + lc) {
                le = lengthOf(apdu[5 + lc]);
            }
        }
        try {
            // A CLA with both secure messaging bits set goes through secured. Such a command sent
            // before BAC has set session keys gets 6988 and is never run.
            if ((cla & 0x0C) == 0x0C) {
                if (sessionMacKey == null) {
                    return status(0x6988);
                }
                return secured(apdu, ins, p1, p2, data);
            }
            // A plain command ends a secure messaging session.
            endSecureMessaging();
            return handle(ins, p1, p2, data, le, false).bytes();
        } catch (GeneralSecurityException e) {
            endSecureMessaging();
            return status(0x6988);
        }
    }

    private Answer handle(int ins, int p1, int p2, byte[] data, int le, boolean secured) throws GeneralSecurityException {
        switch (ins) {
            case 0xA4:
                return select(p1, data, secured);
            case 0xB0:
                return readBinary(p1, p2, le, secured);
            case 0x84:
                // GET CHALLENGE answers 8 random bytes whatever Le asks for and replaces any
                // earlier challenge. mutualAuthenticate needs this challenge and consumes it.
                challenge = new byte[8];
                random.nextBytes(challenge);
                return new Answer(challenge.clone(), OK);
            case 0x82:
                return mutualAuthenticate(data);
            default:
                return new Answer(new byte[0], 0x6D00);
        }
    }

    private Answer select(int p1, byte[] data, boolean secured) {
        if (p1 == 0x04) {
            if (!Arrays.equals(data, LDS_APPLET)) {
                return new Answer(new byte[0], 0x6A82);
            }
            appletSelected = true;
            selectedFile = null;
            return new Answer(new byte[0], OK);
        }
        if (data.length == 0 || (data.length == 2 && data[0] == 0x3F && data[1] == 0x00)) {
            appletSelected = false;
            selectedFile = null;
            return new Answer(new byte[0], OK);
        }
        if (data.length != 2) {
            return new Answer(new byte[0], 0x6A86);
        }
        // The master file holds no EF.CardAccess or EF.CardSecurity: this chip knows no PACE.
        if (!appletSelected) {
            return new Answer(new byte[0], 0x6A82);
        }
        if (!secured) {
            return new Answer(new byte[0], 0x6982);
        }
        byte[] file = files.get((short) (((data[0] & 0xFF) << 8) | (data[1] & 0xFF)));
        if (file == null) {
            return new Answer(new byte[0], 0x6A82);
        }
        selectedFile = file;
        return new Answer(new byte[0], OK);
    }

    private Answer readBinary(int p1, int p2, int le, boolean secured) {
        // Reads are refused with 6982 outside secure messaging, even of EF.COM, so a reader must
        // finish BAC before it can read any file.
        if (!secured) {
            return new Answer(new byte[0], 0x6982);
        }
        int offset = (p1 << 8) | p2;
        if ((p1 & 0x80) != 0) {
            // A short file identifier in P1 selects the file too; its id is 01xx, the offset is P2.
            byte[] file = files.get((short) (0x0100 | (p1 & 0x1F)));
            if (file == null) {
                return new Answer(new byte[0], 0x6A82);
            }
            selectedFile = file;
            offset = p2;
        } else if (selectedFile == null) {
            return new Answer(new byte[0], 0x6986);
        }
        if (offset > selectedFile.length) {
            return new Answer(new byte[0], 0x6B00);
        }
        // Le 0 means 256 here. A read that starts exactly at the file's end gives no data with
        // 9000 rather than an error.
        int count = Math.min(le < 0 ? 256 : le, selectedFile.length - offset);
        return new Answer(Arrays.copyOfRange(selectedFile, offset, offset + count), OK);
    }

    /** BAC: checks the terminal's cryptogram against the access key, then both sides share session keys. */
    private Answer mutualAuthenticate(byte[] data) throws GeneralSecurityException {
        // Each rejected attempt also clears the challenge, so a retry needs a fresh GET CHALLENGE.
        // A wrong MRZ key shows up as 6300 at the MAC check.
        if (challenge == null || !appletSelected) {
            return new Answer(new byte[0], 0x6985);
        }
        if (data.length != 40) {
            return new Answer(new byte[0], 0x6700);
        }
        SecretKey encKey = Util.deriveKey(accessKeySeed, Util.ENC_MODE);
        SecretKey macKey = Util.deriveKey(accessKeySeed, Util.MAC_MODE);
        byte[] cryptogram = Arrays.copyOfRange(data, 0, 32);
        if (!Arrays.equals(mac(macKey, Util.pad(cryptogram, 8)), Arrays.copyOfRange(data, 32, 40))) {
            challenge = null;
            return new Answer(new byte[0], 0x6300);
        }
        byte[] plain = cipher(Cipher.DECRYPT_MODE, encKey, cryptogram);
        byte[] terminalNonce = Arrays.copyOfRange(plain, 0, 8);
        if (!Arrays.equals(Arrays.copyOfRange(plain, 8, 16), challenge)) {
            challenge = null;
            return new Answer(new byte[0], 0x6300);
        }
        byte[] terminalKey = Arrays.copyOfRange(plain, 16, 32);
        byte[] chipKey = new byte[16];
        random.nextBytes(chipKey);
        byte[] answer = cipher(Cipher.ENCRYPT_MODE, encKey, concat(challenge, terminalNonce, chipKey));
        byte[] answerMac = mac(macKey, Util.pad(answer, 8));
        byte[] seed = new byte[16];
        for (int i = 0; i < 16; i++) {
            seed[i] = (byte) (terminalKey[i] ^ chipKey[i]);
        }
        sessionEncKey = Util.deriveKey(seed, Util.ENC_MODE);
        sessionMacKey = Util.deriveKey(seed, Util.MAC_MODE);
        sendSequenceCounter = 0;
        for (int i = 4; i < 8; i++) {
            sendSequenceCounter = (sendSequenceCounter << 8) | (challenge[i] & 0xFF);
        }
        for (int i = 4; i < 8; i++) {
            sendSequenceCounter = (sendSequenceCounter << 8) | (terminalNonce[i] & 0xFF);
        }
        challenge = null;
        return new Answer(concat(answer, answerMac), OK);
    }

    /** Unwraps a secure messaging command, answers it and wraps the answer. */
    private byte[] secured(byte[] apdu, int ins, int p1, int p2, byte[] body) throws GeneralSecurityException {
        byte[] do87 = null;
        byte[] do97 = null;
        byte[] commandMac = null;
        int at = 0;
        while (at < body.length) {
            int tag = body[at] & 0xFF;
            int[] length = readLength(body, at + 1);
            int end = length[1] + length[0];
            byte[] object = Arrays.copyOfRange(body, at, end);
            if (tag == 0x87) {
                do87 = object;
            } else if (tag == 0x97) {
                do97 = object;
            } else if (tag == 0x8E) {
                commandMac = Arrays.copyOfRange(body, length[1], end);
            }
            at = end;
        }
        sendSequenceCounter++;
        byte[] header = Util.pad(new byte[] {apdu[0], apdu[1], apdu[2], apdu[3]}, 8);
        byte[] macInput = concat(counter(), header, do87 == null ? new byte[0] : do87, do97 == null ? new byte[0] : do97);
        // A missing or wrong MAC ends secure messaging, so every later protected command gets 6988
        // until BAC runs again.
        if (commandMac == null || !Arrays.equals(mac(sessionMacKey, Util.pad(macInput, 8)), commandMac)) {
            endSecureMessaging();
            return status(0x6988);
        }
        byte[] data = new byte[0];
        if (do87 != null) {
            int[] length = readLength(do87, 1);
            byte[] encrypted = Arrays.copyOfRange(do87, length[1] + 1, length[1] + length[0]);
            try {
                data = Util.unpad(cipher(Cipher.DECRYPT_MODE, sessionEncKey, encrypted));
            } catch (javax.crypto.BadPaddingException e) {
                endSecureMessaging();
                return status(0x6988);
            }
        }
        int le = -1;
        if (do97 != null && do97.length > 2) {
            le = lengthOf(do97[2]);
        }
        Answer answer = handle(ins, p1, p2, data, le, true);
        sendSequenceCounter++;
        byte[] responseData = new byte[0];
        if (answer.data.length > 0) {
            byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, sessionEncKey, Util.pad(answer.data, 8));
            responseData = concat(new byte[] {(byte) 0x87}, encodeLength(encrypted.length + 1), new byte[] {0x01}, encrypted);
        }
        byte[] do99 = {(byte) 0x99, 0x02, (byte) (answer.status >> 8), (byte) answer.status};
        byte[] responseMac = mac(sessionMacKey, Util.pad(concat(counter(), responseData, do99), 8));
        return concat(responseData, do99, new byte[] {(byte) 0x8E, 0x08}, responseMac, status(answer.status));
    }

    private void endSecureMessaging() {
        sessionEncKey = null;
        sessionMacKey = null;
    }

    private byte[] counter() {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            bytes[i] = (byte) (sendSequenceCounter >>> (56 - 8 * i));
        }
        return bytes;
    }

    private static byte[] cipher(int mode, SecretKey key, byte[] input) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
        cipher.init(mode, new SecretKeySpec(desEdeKey(key), "DESede"), new IvParameterSpec(new byte[8]));
        return cipher.doFinal(input);
    }

    /** ISO/IEC 9797-1 MAC algorithm 3 (retail MAC) over padded input. */
    private static byte[] mac(SecretKey key, byte[] padded) throws GeneralSecurityException {
        byte[] keyBytes = desEdeKey(key);
        Cipher first = Cipher.getInstance("DES/ECB/NoPadding");
        first.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOfRange(keyBytes, 0, 8), "DES"));
        byte[] block = new byte[8];
        for (int at = 0; at < padded.length; at += 8) {
            for (int i = 0; i < 8; i++) {
                block[i] ^= padded[at + i];
            }
            block = first.doFinal(block);
        }
        Cipher second = Cipher.getInstance("DES/ECB/NoPadding");
        second.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOfRange(keyBytes, 8, 16), "DES"));
        return first.doFinal(second.doFinal(block));
    }

    private static byte[] desEdeKey(SecretKey key) {
        byte[] encoded = key.getEncoded();
        return encoded.length == 16 ? concat(encoded, Arrays.copyOfRange(encoded, 0, 8)) : encoded;
    }

    private static int lengthOf(byte b) {
        return (b & 0xFF) == 0 ? 256 : b & 0xFF;
    }

    /** BER length at the given index: {length, index of the first value byte}. */
    private static int[] readLength(byte[] bytes, int at) {
        int first = bytes[at] & 0xFF;
        if (first < 0x80) {
            return new int[] {first, at + 1};
        }
        int count = first & 0x7F;
        int length = 0;
        for (int i = 1; i <= count; i++) {
            length = (length << 8) | (bytes[at + i] & 0xFF);
        }
        return new int[] {length, at + 1 + count};
    }

    private static byte[] encodeLength(int length) {
        if (length < 0x80) {
            return new byte[] {(byte) length};
        }
        if (length < 0x100) {
            return new byte[] {(byte) 0x81, (byte) length};
        }
        return new byte[] {(byte) 0x82, (byte) (length >> 8), (byte) length};
    }

    private static byte[] status(int sw) {
        return new byte[] {(byte) (sw >> 8), (byte) sw};
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    private static final class Answer {
        final byte[] data;
        final int status;

        Answer(byte[] data, int status) {
            this.data = data;
            this.status = status;
        }

        byte[] bytes() {
            return concat(data, status(status));
        }
    }
}
