package y2

/** Added (not in the first commit): the animation x/y scale pair under the name its callers use. */
typealias ScalePair = com.airbnb.lottie.value.ScaleXY
