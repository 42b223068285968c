/*
 * Orders several kinds of records with one Comparator whose rule is picked by comparatorId at
 * construction. Each branch casts both arguments to the type it expects, so mixing types throws
 * ClassCastException. Branches 0, 1 and 5 order by a nullable Long field, with nulls first and
 * then larger values first. The File branches order by modification time, name or name prefix. The
 * rest order pairs by span, custom attributes by b() and Doubles ascending, and any other id is
 * handed to o7.b.
 */
package unnamed

import com.applovin.impl.o7
import com.applovin.impl.p7
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence

import java.io.File

class RecordComparator(val comparatorId: Int) : java.util.Comparator<Any> {

    override fun compare(o1: Any?, o2: Any?): Int {
        when (comparatorId) {
            0 -> {
                val that: InstrumentData = o1 as InstrumentData
                val another: InstrumentData = o2 as InstrumentData
                // If CrashShieldHandler.b returns true for ANRHandler, or the comparison throws,
                // the pair compares as 0.
                if (!CrashShieldHandler.b(
                        ANRHandler::class.java
                    )
                ) {
                    try {
                        val thisTs: Long? = that.g
                        var compare: Int
                        val anotherTs: Long? = another.g
                        // A null on o1 is checked before o2, so two nulls give -1. Example: g
                        // values 5 and 9 give 9.compareTo(5) = 1, placing the 9 first, so the
                        // order is descending.
                        compare = if (thisTs == null) {
                            -1
                        } else if (anotherTs == null) {
                            1
                        } else {
                            anotherTs.compareTo(thisTs)
                        }
                        return compare
                    } catch (th: Throwable) {
                        CrashShieldHandler.a(
                            ANRHandler::class.java,
                            th
                        )
                    }
                }
                return 0
            }
            1 -> {
                val that: InstrumentData = o1 as InstrumentData
                val another: InstrumentData = o2 as InstrumentData

                val thisTs: Long? = that.g
                var compare: Int
                val anotherTs: Long? = another.g
                // Same ordering as branch 0 but without the guard, so exceptions reach the caller.
                compare = when {
                    thisTs == null -> {
                        -1
                    }
                    anotherTs == null -> {
                        1
                    }
                    else -> {
                        anotherTs.compareTo(thisTs)
                    }
                }
                return compare
            }
            2 -> {
                val o2File = o2 as File
                val o1File = o1 as File
                // The arguments are swapped, so files with a later lastModified sort first.
                return o2File.lastModified().compareTo(o1File.lastModified())
            }
            3 -> {
                val o2File = o2 as File
                val o1File = o1 as File
                // The swapped arguments give reverse lexicographic name order.
                return o2File.name.compareTo(o1File.name)
            }
            4 -> {
                val o2File = o2 as File
                val o1File = o1 as File
                // Only the first CrashlyticsReportPersistence.f characters are compared, in
                // ascending order; a shorter name makes substring throw
                // StringIndexOutOfBoundsException.
                return o1File.name.substring(0, CrashlyticsReportPersistence.f).compareTo(
                    o2File.name.substring(0, CrashlyticsReportPersistence.f)
                )
            }
            5 -> {
                val that: ErrorReportData = o1 as ErrorReportData
                val another: ErrorReportData = o2 as ErrorReportData

                val thisTs: Long? = that.c
                var compare: Int
                val anotherTs: Long? = another.c
                // Same null-first, larger-first rule as branch 1, applied to ErrorReportData.c.
                compare = when {
                    thisTs == null -> {
                        -1
                    }
                    anotherTs == null -> {
                        1
                    }
                    else -> {
                        anotherTs.compareTo(thisTs)
                    }
                }
                return compare
            }
            6 -> {
                val a = o1 as Pair<*, *>
                val b = o2 as Pair<*, *>
                // Each pair's key is second minus first, after truncation by toInt(), sorted
                // ascending. Example: (2, 7) has key 5 and (1, 3) has key 2, so 5 - 2 = 3 and (1,
                // 3) sorts first.
                var r1: Int = (a.second as Number).toInt() - (a.first as Number).toInt()
                var r2: Int = (b.second as Number).toInt() - (b.first as Number).toInt()
                return r1 - r2
            }
            9 -> {
                val o2Attribute = o2 as CrashlyticsReport.CustomAttribute
                val o1Attribute = o1 as CrashlyticsReport.CustomAttribute
                return o1Attribute.b().compareTo(o2Attribute.b())
            }
            10 -> {
                val o2d = o2 as Double
                val o1d = o1 as Double
                return o1d.compareTo(o2d)
            }
            else -> return o7.b(o1 as p7, o2 as p7)
        }
    }
}
