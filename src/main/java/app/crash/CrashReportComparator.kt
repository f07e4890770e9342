package app.crash

import app.diagnostics.CrashReport

class CrashReportComparator : Comparator<CrashReport?> {
  // Newest first; reports without a timestamp sort before the others.
  override fun compare(lhs: CrashReport?, rhs: CrashReport?): Int {
    // A null report on either side throws NullPointerException.
    val other = rhs!!
    val timestamp = lhs!!.timestamp ?: return -1
    val otherTimestamp = other.timestamp ?: return 1
    // The reversed comparison puts larger timestamps first, so 200 sorts before 100.
    return otherTimestamp.compareTo(timestamp)
  }
}
