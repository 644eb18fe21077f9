package tracking

/**
 * The helper the recipient profile screen has injected; Hilt_ObbeRexFragment fills it with the
 * world wrapper (ComponentProviders.provideWorldWrapper), and the screen calls none of its members.
 */
typealias TrackingHelper = worldimpl.WorldWrapperImpl
