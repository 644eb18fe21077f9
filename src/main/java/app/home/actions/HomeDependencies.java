package app.home.actions;

import app.checkrate.ResultCallback;

/**
 * Adds no members; it only carries ResultCallback's contract.
 */
public interface HomeDependencies extends ResultCallback {}
