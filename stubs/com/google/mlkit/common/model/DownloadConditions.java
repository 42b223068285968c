// Stand-in for ML Kit common (com.google.mlkit:common): the conditions a model download waits for.
// There is no download here, so there is nothing to wait for.
package com.google.mlkit.common.model;

public class DownloadConditions {
    private DownloadConditions() {
    }

    public static class Builder {
        public DownloadConditions build() {
            return new DownloadConditions();
        }
    }
}
