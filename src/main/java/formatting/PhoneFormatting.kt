package formatting

import app.phone.formatPhone as formatPhoneNumber

/** The phone number as the confirmation screen shows it; a missing number shows as "". */
fun formatPhone(phone: String?): String = phone.orEmpty().formatPhoneNumber()
