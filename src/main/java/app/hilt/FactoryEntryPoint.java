/*
 * Empty marker type that createFactory hands to Hilt's EntryPoints lookup.
 */
package app.hilt;

interface FactoryEntryPoint {
}
