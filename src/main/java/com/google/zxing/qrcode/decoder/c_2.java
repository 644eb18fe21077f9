/*
 * Decodes single QR code segments by handing each one to a private static method of ZXing's
 * DecodedBitStreamParser, reached by reflection. Each public method passes its arguments in order,
 * with its target's exact parameter types, to call, which looks the method up, invokes it and
 * rethrows what it threw. Decoded text is appended to the caller's StringBuilder; nothing is kept
 * between calls.
 */
package com.google.zxing.qrcode.decoder;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitSource;
import com.google.zxing.common.CharacterSetECI;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

/**
 * The segment decoders ValueHolder's decoder calls, under their
 * obfuscated names. Each hands on to the same-named step of ZXing's DecodedBitStreamParser, which
 * ZXing keeps private (so it is looked up by name): e numeric, a alphanumeric, b byte, d kanji,
 * c Hanzi; the field a is the alphanumeric character table.
 */
public final class c_2 {
    public static final char[] a = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:".toCharArray();

    private c_2() {
    }

    public static void e(BitSource bits, StringBuilder result, int count) throws FormatException {
        // getDeclaredMethod matches parameter types exactly, so the count is given as int.class;
        // Integer.class would not find the method.
        call("decodeNumericSegment", new Class<?>[] {BitSource.class, StringBuilder.class, int.class}, bits, result, count);
    }

    public static void a(BitSource bits, StringBuilder result, int count, boolean fc1InEffect) throws FormatException {
        call("decodeAlphanumericSegment", new Class<?>[] {BitSource.class, StringBuilder.class, int.class, boolean.class},
                bits, result, count, fc1InEffect);
    }

    public static void b(BitSource bits, StringBuilder result, int count, CharacterSetECI currentCharacterSetECI,
            Collection<byte[]> byteSegments, Map<?, ?> hints) throws FormatException {
        call("decodeByteSegment", new Class<?>[] {BitSource.class, StringBuilder.class, int.class, CharacterSetECI.class,
                Collection.class, Map.class}, bits, result, count, currentCharacterSetECI, byteSegments, hints);
    }

    public static void d(BitSource bits, StringBuilder result, int count) throws FormatException {
        call("decodeKanjiSegment", new Class<?>[] {BitSource.class, StringBuilder.class, int.class}, bits, result, count);
    }

    public static void c(BitSource bits, StringBuilder result, int count) throws FormatException {
        call("decodeHanziSegment", new Class<?>[] {BitSource.class, StringBuilder.class, int.class}, bits, result, count);
    }

    private static void call(String name, Class<?>[] types, Object... args) throws FormatException {
        try {
            Method method = DecodedBitStreamParser.class.getDeclaredMethod(name, types);
            // The target is private, so without this invoke fails with IllegalAccessException.
            method.setAccessible(true);
            // The receiver is null because the target is static; its results land in the passed
            // builder and collections.
            method.invoke(null, args);
        } catch (InvocationTargetException e) {
            // The target's own exception is unwrapped, so a malformed segment reaches the caller
            // as the FormatException ZXing threw; unchecked ones pass through unchanged.
            Throwable cause = e.getCause();
            if (cause instanceof FormatException) {
                throw (FormatException) cause;
            }
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
