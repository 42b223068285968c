// Stand-in for ML Kit common (com.google.mlkit:common): RemoteModelManager. There are no model
// servers: download records the model as downloaded at once, deleteDownloadedModel forgets it,
// getDownloadedModels lists the recorded models of a class. Every Task is already complete.
package com.google.mlkit.common.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashSet;
import java.util.Set;

public class RemoteModelManager {
    private static RemoteModelManager instance;

    private final Set<RemoteModel> downloaded = new LinkedHashSet<>();

    private RemoteModelManager() {
    }

    public static synchronized RemoteModelManager getInstance() {
        if (instance == null) {
            instance = new RemoteModelManager();
        }
        return instance;
    }

    /**
     * The conditions are ignored and the model counts as downloaded at once, whereas ML Kit holds
     * the download until the conditions are met.
     */
    public synchronized Task<Void> download(RemoteModel model, DownloadConditions conditions) {
        downloaded.add(model);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> deleteDownloadedModel(RemoteModel model) {
        downloaded.remove(model);
        return Tasks.forResult(null);
    }

    public synchronized <T extends RemoteModel> Task<Set<T>> getDownloadedModels(Class<T> modelClass) {
        Set<T> models = new LinkedHashSet<>();
        for (RemoteModel model : downloaded) {
            if (modelClass.isInstance(model)) models.add(modelClass.cast(model));
        }
        return Tasks.forResult(models);
    }
}
