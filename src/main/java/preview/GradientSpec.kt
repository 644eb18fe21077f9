package preview

/**
 * The linear gradient kind 14 of app.foreigner.NavigationDispatchLambda builds its shader
 * from: the angle in degrees, the length of the band, and its start and end colours.
 */
class GradientSpec(
    val angle: Float,
    val length: Float,
    val startColor: Int,
    val endColor: Int
)
