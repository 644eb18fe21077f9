/*
 * Marks which consent flow a consent screen runs in.
 */
package com.ralremex.passenger.ui.consent;

public enum ConsentFlowIndicator {
  DEFAULT,
  RE_ACCEPT
}
