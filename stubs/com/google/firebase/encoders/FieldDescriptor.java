// Stand-in for Firebase encoders (com.google.firebase:firebase-encoders): FieldDescriptor, only the members the tree names (under the names it uses); no service behind them.
package com.google.firebase.encoders;

public final class FieldDescriptor {
    private FieldDescriptor() {
    }

    public static final class Builder {
        public Builder withProperty(Object property) {
            return this;
        }

        public FieldDescriptor build() {
            return new FieldDescriptor();
        }
    }
}
