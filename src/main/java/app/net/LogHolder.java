/*
 * Exposes one shared ErrorHandler, created once when the interface is initialized.
 */
package app.net;

import app.util2.ErrorHandler;

public interface LogHolder {

   ErrorHandler logger = new ErrorHandler(17);
}
