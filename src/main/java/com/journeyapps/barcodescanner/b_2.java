package com.journeyapps.barcodescanner;

/**
 * Added (not in the first commit): a decoded barcode result handed to a_2.c (stand-in; no member
 * of it is read there).
 */
public class b_2 {
}
