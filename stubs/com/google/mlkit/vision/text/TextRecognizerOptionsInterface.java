// Stand-in for ML Kit Text Recognition (com.google.mlkit:text-recognition): the options type that
// TextRecognition.getClient takes; each script's options name the Tesseract language that reads it.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
    /** Tesseract language (traineddata name) used for this script. */
    String getTesseractLanguage();
}
