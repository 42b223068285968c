package unnamed

// Adds every string it is invoked with to the given list.
class AddToListFunction(private val _handlerType: Int, private val _subSource: ArrayList<String>) :
    Function1<String, Unit> {
    override fun invoke(p1: String) {
        when (_handlerType) {
            // Both branches add the string; the handler type changes nothing.
            0 -> _subSource.add(p1)
            else -> _subSource.add(p1)
        }
    }
}
