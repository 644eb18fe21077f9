package app.model

/**
 * App-own triple: three int parts (for example a version's major,
 * minor and patch) that ActionLambda packs into one number.
 */
class Pair2(val first: Int, val second: Int, val third: Int)
