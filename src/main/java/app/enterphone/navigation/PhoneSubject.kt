package app.enterphone.navigation

/**
 * What EnterPhoneSubmitAction (an older form of the phone screen's
 * OTP request) hands to the OTP step: the number and the id its flow's request answered
 * (registration id, identification id or device fingerprint).
 */
class PhoneSubject(val phoneNumber: String, val subjectId: String)
