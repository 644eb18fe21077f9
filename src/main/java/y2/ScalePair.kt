package y2

/** The animation x/y scale pair under the name its callers use. */
typealias ScalePair = com.airbnb.lottie.value.ScaleXY
