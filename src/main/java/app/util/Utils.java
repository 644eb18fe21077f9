/*
 * Static helpers with no shared state. The string helpers join parts or append to a caller's
 * StringBuilder. The CameraX helpers merge option bundles, read options with defaults and write
 * flash EXIF tags. The rest are small arithmetic and null-check routines.
 */
package app.util;

import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import androidx.camera.core.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import compat.DocumentTypeCodes;

public abstract class Utils {
  /**
   * Returns the builder itself so more can be appended; a null s1 throws in the StringBuilder
   * constructor.
   */
  public static StringBuilder buildStringBuilder(String s1, String s2, String s3) {
    StringBuilder stringBuilder = new StringBuilder(s1);
    stringBuilder.append(s2);
    stringBuilder.append(s3);
    return stringBuilder;
  }

  public static void noOp() {}

  /**
   * Throws ClassCastException for any non-null argument and returns quietly for null.
   */
  public static void requireNull(Object o) {
    if (o != null) {
      throw new ClassCastException();
    }
  }

  /**
   * Multiplies before the integer division, which truncates toward zero: value 7, 3/2 and extra 1
   * give 21 / 2 = 10, plus 1 is 11. The product can overflow int before the division.
   */
  public static int scaleAndOffset(int value, int numerator, int denominator, int extra) {
    return (value * numerator / denominator) + extra;
  }

  public static String concatStrings(String str1, String str2) {
    StringBuilder stringBuilder = new StringBuilder(str1);
    stringBuilder.append(str2);
    return stringBuilder.toString();
  }

  /**
   * Returns the shared empty bundle when both are null. Otherwise opt2's options are copied first,
   * then each of opt1's options is inserted with its own priority, so insertOption settles any
   * clash from those priorities.
   */
  public static OptionsBundle mergeOptions(Config opt1, Config opt2) {
    if (opt1 == null && opt2 == null) {
      return OptionsBundle.EMPTY_BUNDLE;
    }
    MutableOptionsBundle builder = (opt2 != null) ? MutableOptionsBundle.from(opt2) : MutableOptionsBundle.create();
    if (opt1 != null) {
      // The raw Set cast lets the loop treat each element as a Config.Option.
      for (Config.Option option : (Set<Config.Option>) (Set) opt1.listOptions()) {
        builder.insertOption(option, opt1.getOptionPriority(option), opt1.retrieveOption(option));
      }
    }
    return OptionsBundle.from(builder);
  }

  /**
   * Surface occupancy priority, or 0 when unset.
   */
  public static int getIntValue(UseCaseConfig source) {
    return source.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, 0);
  }

  /**
   * Target rotation, or defaultValue when unset.
   */
  public static int getIntValueOr(int defaultValue, ImageOutputConfig source) {
    return source.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION, defaultValue);
  }

  /**
   * Maps the capture's flash state to the Flash tag: READY gives 0, NONE 32 and FIRED 1. UNKNOWN
   * returns without writing, and any other state is logged under ExifData with nothing written.
   */
  public static void writeFlashExif(CameraCaptureResult inputFlash, DocumentTypeCodes outputExif) {
    CameraCaptureMetaData.FlashState readFlash = inputFlash.getFlashState();
    if (readFlash == CameraCaptureMetaData.FlashState.UNKNOWN) {
      return;
    }
    int flashValue;
    switch (readFlash) {
      case READY:
        flashValue = 0;
        break;
      case NONE:
        flashValue = 32;
        break;
      case FIRED:
        flashValue = 1;
        break;
      default:
        readFlash.toString();
        Logger.d("ExifData", readFlash.toString());
        return;
    }
    // Of the mapped values, only FIRED's 1 has bit 0 set, so only FIRED also writes LightSource 4,
    // ahead of Flash.
    ArrayList flashAttributes = outputExif.attributes;
    // A fired flash also records the light source
    if ((flashValue & 0x1) == 1) {
      outputExif.setAttribute("LightSource", String.valueOf(4), flashAttributes);
    }
    outputExif.setAttribute("Flash", String.valueOf(flashValue), flashAttributes);
  }

  /**
   * Reads through source.getConfig(); getOptionOr below returns defaultValue instead when the key
   * is unset.
   */
  public static Object getOption(ReadableConfig source, Config.Option key) {
    return source.getConfig().retrieveOption(key);
  }

  public static Object getOptionOr(ReadableConfig source, Config.Option key, Object defaultValue) {
    return source.getConfig().retrieveOption(key, defaultValue);
  }

  /**
   * Computes (progress - from) * to + max, e.g. 0.5, 0.2, 10 and 1 give 0.3 * 10 + 1, about 4.
   */
  public static float lerpScaled(float progress, float from, float to, float max) {
    return (progress - from) * to + max;
  }

  public static int sumInts(int a, int b, int c, int d) {
    return a + b + c + d;
  }

  /**
   * Takes the host activity's default factory, not the fragment's own. requireActivity throws if
   * the fragment is not attached, and defaultFactory serves only as the null-check message.
   */
  public static ViewModelProvider.Factory getViewModelFactory(Fragment source, String defaultFactory) {
    ViewModelProvider.Factory factory =
            source
                    .requireActivity()
                    .getDefaultViewModelProviderFactory();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, defaultFactory);
    return factory;
  }

  /**
   * Appends unpadded lowercase hex with no prefix, e.g. 255 adds "ff" and -1 adds "ffffffff", then
   * returns the builder's whole text.
   */
  public static String appendHex(int hexInt, StringBuilder inputBuilder) {
    inputBuilder.append(Integer.toHexString(hexInt));
    return inputBuilder.toString();
  }

  public static String concatWithInt(String prefix, int number, String suffix) {
    StringBuilder builder = new StringBuilder(prefix);
    builder.append(number);
    builder.append(suffix);
    return builder.toString();
  }

  public static String concatWithInts(String prefix, int number, String suffix, int number2) {
    StringBuilder builder = new StringBuilder(prefix);
    builder.append(number);
    builder.append(suffix);
    builder.append(number2);
    return builder.toString();
  }

  public static String concatLong(String prefix, long number) {
    StringBuilder builder = new StringBuilder(prefix);
    builder.append(number);
    return builder.toString();
  }

  public static String concatFragment(String prefix, Fragment fragment, String suffix) {
    StringBuilder builder = new StringBuilder(prefix);
    builder.append(fragment);
    builder.append(suffix);
    return builder.toString();
  }

  /**
   * String.valueOf and concatenation both turn a null part into "null", so null input doesn't
   * throw here.
   */
  public static String joinPair(String a, String b) {
    return String.valueOf(a) + b;
  }

  public static String joinThree(String a, String b, String c) {
    StringBuilder builder = new StringBuilder(a);
    builder.append(b);
    builder.append(c);
    return builder.toString();
  }

  /**
   * Like the other append helpers, this changes the caller's builder and returns its text at this
   * point, so later appends don't alter the returned string.
   */
  public static String appendIntChar(StringBuilder builder, int number, char suffix) {
    builder.append(number);
    builder.append(suffix);
    return builder.toString();
  }

  public static String appendIntString(StringBuilder builder, int number, String suffix) {
    builder.append(number);
    builder.append(suffix);
    return builder.toString();
  }

  // The same outline under the name the form models call.
  public static String appendAndBuild(StringBuilder builder, String part, char suffix) {
    return appendStringChar(builder, part, suffix);
  }

  public static String appendStringChar(StringBuilder builder, String part, char suffix) {
    builder.append(part);
    builder.append(suffix);
    return builder.toString();
  }

  public static String appendTwoStrings(StringBuilder builder, String part1, String part2) {
    builder.append(part1);
    builder.append(part2);
    return builder.toString();
  }

  public static String appendThreeStrings(StringBuilder builder, String part1, String part2, String part3) {
    builder.append(part1);
    builder.append(part2);
    builder.append(part3);
    return builder.toString();
  }

  public static String appendBoolChar(StringBuilder builder, boolean value, char suffix) {
    builder.append(value);
    builder.append(suffix);
    return builder.toString();
  }

  /**
   * Formats only the first size elements. A size above the array length pads with nulls that print
   * as "null" under %s, and a negative size throws. defaultValue serves only as the null-check
   * message.
   */
  public static String formatAndCheck(Object[] arr, int size, String pattern, String defaultValue) {
    String formatted = String.format(pattern, Arrays.copyOf(arr, size));
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, defaultValue);
    return formatted;
  }

  /**
   * Unlike the constructor form in buildStringBuilder, appending to an empty builder turns a null
   * initial into "null" instead of throwing.
   */
  public static StringBuilder newBuilderFrom(String initial) {
    StringBuilder builder = new StringBuilder();
    builder.append(initial);
    return builder;
  }

  /**
   * Returns the builder, not a string, so more can still be appended.
   */
  public static StringBuilder newBuilderFromIntAndString(String prefix, int number, String suffix) {
    StringBuilder builder = new StringBuilder(prefix);
    builder.append(number);
    builder.append(suffix);
    return builder;
  }

  public static StringBuilder newBuilderFromTwo(String part1, String part2) {
    StringBuilder builder = new StringBuilder();
    builder.append(part1);
    builder.append(part2);
    return builder;
  }
}
