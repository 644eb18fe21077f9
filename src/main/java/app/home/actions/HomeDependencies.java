/*
 * Joins ResultCallback and RateStateCallback into one interface and adds no members of its own.
 */
package app.home.actions;

import app.checkrate.ResultCallback;
import checkrate.RateStateCallback;

public interface HomeDependencies extends ResultCallback, RateStateCallback {}
