package app.enterphone.navigation

/**
 * Missing from the first commit: what EnterPhoneSubmitAction (an older form of the phone screen's
 * OTP request) hands to the OTP step: the number and the id its flow's request answered
 * (registration id, identification id or device fingerprint).
 */
class PhoneSubject(val phoneNumber: String, val subjectId: String)
