// Stand-in for ML Kit Text Recognition (com.google.mlkit:text-recognition): TextRecognition.
// There is no ML Kit model here; the client hands the image to Tesseract (tess4j over the system's
// libtesseract) with the data in /usr/share/tesseract-ocr/5/tessdata (system property
// "mlkit.tessdata.dir" names another folder) and really recognises it. process() runs on a
// background thread; the Task's listeners are called as gms Tasks call them.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import net.sourceforge.tess4j.ITessAPI;
import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.Word;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TextRecognition {
    private static final String DEFAULT_TESSDATA = "/usr/share/tesseract-ocr/5/tessdata";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "mlkit-text-recognition");
        thread.setDaemon(true);
        return thread;
    });

    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TesseractTextRecognizer(options.getTesseractLanguage());
    }

    private static final class TesseractTextRecognizer implements TextRecognizer {
        private final String language;

        TesseractTextRecognizer(String language) {
            this.language = language;
        }

        @Override
        public Task<Text> process(InputImage image) {
            BufferedImage picture = toBufferedImage(image.getBitmapInternal(), image.getRotationDegrees());
            return Tasks.call(EXECUTOR, () -> {
                try {
                    return recognize(picture);
                } catch (LinkageError e) {
                    // A missing libtesseract fails the Task instead of leaving it pending.
                    throw new IllegalStateException("Tesseract is not available", e);
                }
            });
        }

        @Override
        public void close() {
        }

        private Text recognize(BufferedImage picture) {
            Tesseract tesseract = new Tesseract();
            tesseract.setDatapath(System.getProperty("mlkit.tessdata.dir", DEFAULT_TESSDATA));
            tesseract.setLanguage(language);
            // Tesseract reads the picture three times, once per level, and nothing links the
            // levels, so below each word is hung under the line, and each line under the block,
            // whose box owns it by geometry; a word or line that no box owns is dropped.
            List<Word> blockWords = tesseract.getWords(picture, ITessAPI.TessPageIteratorLevel.RIL_BLOCK);
            List<Word> lineWords = tesseract.getWords(picture, ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE);
            List<Word> elementWords = tesseract.getWords(picture, ITessAPI.TessPageIteratorLevel.RIL_WORD);

            List<List<Text.Element>> elementsOfLine = new ArrayList<>();
            for (int i = 0; i < lineWords.size(); i++) elementsOfLine.add(new ArrayList<>());
            for (Word word : elementWords) {
                String text = word.getText().trim();
                if (text.isEmpty()) continue;
                int line = owner(lineWords, word.getBoundingBox());
                if (line >= 0) elementsOfLine.get(line).add(new Text.Element(text, toRect(word.getBoundingBox())));
            }

            List<List<Text.Line>> linesOfBlock = new ArrayList<>();
            for (int i = 0; i < blockWords.size(); i++) linesOfBlock.add(new ArrayList<>());
            for (int i = 0; i < lineWords.size(); i++) {
                Word lineWord = lineWords.get(i);
                String text = lineWord.getText().trim();
                if (text.isEmpty()) continue;
                int block = owner(blockWords, lineWord.getBoundingBox());
                if (block >= 0) {
                    linesOfBlock.get(block).add(new Text.Line(text, toRect(lineWord.getBoundingBox()), elementsOfLine.get(i)));
                }
            }

            List<Text.TextBlock> blocks = new ArrayList<>();
            List<String> blockTexts = new ArrayList<>();
            // A block with no kept line is skipped, so the Text never holds an empty block; a
            // block's text is its lines joined by newlines, and the whole text is the kept blocks
            // joined the same way.
            for (int i = 0; i < blockWords.size(); i++) {
                List<Text.Line> lines = linesOfBlock.get(i);
                if (lines.isEmpty()) continue;
                List<String> lineTexts = new ArrayList<>();
                for (Text.Line line : lines) lineTexts.add(line.getText());
                String text = String.join("\n", lineTexts);
                blocks.add(new Text.TextBlock(text, toRect(blockWords.get(i).getBoundingBox()), lines));
                blockTexts.add(text);
            }
            return new Text(String.join("\n", blockTexts), blocks);
        }
    }

    /** Index of the box holding the centre of {@code box} (else the one overlapping it most), or -1. */
    private static int owner(List<Word> candidates, Rectangle box) {
        // For a box at (10,10) sized 20x10 the centre is (20,15): the first candidate holding that
        // point wins at once, otherwise the strictly largest overlap wins (the earlier one on a
        // tie), and -1 means nothing overlapped.
        int centreX = box.x + box.width / 2;
        int centreY = box.y + box.height / 2;
        int best = -1;
        long bestArea = 0;
        for (int i = 0; i < candidates.size(); i++) {
            Rectangle candidate = candidates.get(i).getBoundingBox();
            if (candidate.contains(centreX, centreY)) return i;
            Rectangle overlap = candidate.intersection(box);
            long area = overlap.isEmpty() ? 0 : (long) overlap.width * overlap.height;
            if (area > bestArea) {
                bestArea = area;
                best = i;
            }
        }
        return best;
    }

    private static Rect toRect(Rectangle box) {
        return new Rect(box.x, box.y, box.x + box.width, box.y + box.height);
    }

    /** The bitmap's pixels over a white ground (transparent parts read as paper), turned upright. */
    private static BufferedImage toBufferedImage(Bitmap bitmap, int rotationDegrees) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        boolean swap = rotationDegrees == 90 || rotationDegrees == 270;
        BufferedImage picture = new BufferedImage(swap ? height : width, swap ? width : height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int argb = pixels[y * width + x];
                int alpha = argb >>> 24;
                int r = blendOnWhite((argb >> 16) & 0xff, alpha);
                int g = blendOnWhite((argb >> 8) & 0xff, alpha);
                int b = blendOnWhite(argb & 0xff, alpha);
                int rgb = (r << 16) | (g << 8) | b;
                switch (rotationDegrees) {
                    case 90: picture.setRGB(height - 1 - y, x, rgb); break;
                    case 180: picture.setRGB(width - 1 - x, height - 1 - y, rgb); break;
                    case 270: picture.setRGB(y, width - 1 - x, rgb); break;
                    default: picture.setRGB(x, y, rgb);
                }
            }
        }
        return picture;
    }

    private static int blendOnWhite(int channel, int alpha) {
        // Alpha 255 keeps the channel and alpha 0 gives 255, white; channel 0 at alpha 128 gives
        // (0 + 255*127)/255 = 127.
        return (channel * alpha + 255 * (255 - alpha)) / 255;
    }
}
