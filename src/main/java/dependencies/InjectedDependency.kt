package dependencies

/** A dependency the add-recipient screen has injected into a field; it calls none of its members. */
interface InjectedDependency
