package unnamed

// Adds every string it is invoked with to the given list.
class AddToListFunction(private val kind: Int, private val list: ArrayList<String>) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        when (kind) {
            // Both branches add the string; the kind changes nothing.
            0 -> list.add(p1)
            else -> list.add(p1)
        }
    }
}
