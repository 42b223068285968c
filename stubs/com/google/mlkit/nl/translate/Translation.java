// Stand-in for ML Kit Translate (com.google.mlkit:translate): Translation.getClient. There are no
// on-device models here: the client does not translate; its result is computed from its input,
// the text tagged with the target language code ("[vi] hello"). downloadModelIfNeeded completes
// at once and records the source and target models with RemoteModelManager.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;

public class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new TaggingTranslator(options);
    }

    private static final class TaggingTranslator implements Translator {
        private final TranslatorOptions options;

        TaggingTranslator(TranslatorOptions options) {
            this.options = options;
        }

        @Override
        public Task<String> translate(String text) {
            // This answers even when downloadModelIfNeeded was never called, unlike ML Kit, whose
            // translate fails while the models are not downloaded.
            return Tasks.forResult("[" + options.getTargetLanguage() + "] " + text);
        }

        @Override
        public Task<Void> downloadModelIfNeeded() {
            RemoteModelManager manager = RemoteModelManager.getInstance();
            DownloadConditions conditions = new DownloadConditions.Builder().build();
            manager.download(new TranslateRemoteModel.Builder(options.getSourceLanguage()).build(), conditions);
            manager.download(new TranslateRemoteModel.Builder(options.getTargetLanguage()).build(), conditions);
            return Tasks.forResult(null);
        }

        @Override
        public void close() {
        }
    }
}
