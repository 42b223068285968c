// Stand-in for ML Kit common (com.google.mlkit:common): RemoteModel, a model that would be
// downloaded from Google's servers. Subclasses name it by their own fields (equals/hashCode).
package com.google.mlkit.common.model;

public abstract class RemoteModel {
    protected RemoteModel() {
    }
}
