package unnamed

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.a

/**
 * Kind 1 brings b.a in line with b.g!!.count. Every other kind only calls b.d().
 */
class DotsIndicatorRunnable(
    val indicator: BaseDotsIndicator,
    val kind: Int,
) : Runnable {

    override fun run() {
        val b = indicator
        when (kind) {
            0 -> {
                b.d()
                return Unit
            }
            1 -> {
                val currentDotCount = b.a.size

                when {
                    // b.g must be non-null in this branch; each !! throws NullPointerException
                    // otherwise.
                    currentDotCount < b.g!!.count -> {
                        // Add dots
                        val dotsToAdd = b.g!!.count - b.a.size
                        // Calls b.a(i) once per missing dot, with i counting from 0, not from the
                        // current size. For example, 3 dots and a count of 5 give calls with 0 and
                        // 1.
                        for (i in 0 until dotsToAdd) {
                            b.a(i)
                        }
                    }
                    currentDotCount > b.g!!.count -> {
                        // Remove dots
                        val dotsToRemove = b.a.size - b.g!!.count
                        // One b.f() call per surplus dot, e.g. 5 dots and a count of 3 give two
                        // calls.
                        for (i in 0 until dotsToRemove) {
                            b.f()
                        }
                    }
                }

                b.e()

                for (dot in b.a) {
                    a(b.d.toInt(), dot)
                }
                if (b.g!!.d()) {
                    b.g!!.e()
                    val listener = b.b()
                    b.g!!.c(listener)
                    listener.b(0f, b.g!!.a())
                }
                return Unit
            }
            2 -> {
                b.d()
                return Unit
            }
            else -> {
                b.d()
                return Unit
            }
        }
    }
}
