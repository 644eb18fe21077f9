package thaiid

/**
 * App-own marker interface: ThaiIdInformationViewModel implements it to mark
 * itself as the Thai ID screen's action receiver; no caller uses a member through it.
 */
interface ThaiIdInformationActions
