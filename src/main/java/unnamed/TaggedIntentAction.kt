package unnamed

/**
 * The Bundle-extras lambdas that carry recognised text to ResultTranslateActivity. The cases live in
 * SwitchLambda: TaggedIntentAction(text, 4) puts a String and TaggedIntentAction(ref, 5) the
 * current value of a Ref.ObjectRef<String> as data_intent_result_ocr.
 */
typealias TaggedIntentAction = SwitchLambda
