// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (firebase-config): one value,
// kept as its string form and converted on reading; a missing value reads as the static default.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value != null ? value : FirebaseRemoteConfig.DEFAULT_VALUE_FOR_STRING;
    }

    public boolean asBoolean() {
        if (value == null) return FirebaseRemoteConfig.DEFAULT_VALUE_FOR_BOOLEAN;
        String v = value.trim().toLowerCase();
        // Unlike the library, "t" reads as false here, and unknown text gives false instead of
        // throwing IllegalArgumentException.
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("y") || v.equals("on");
    }

    public long asLong() {
        if (value == null) return FirebaseRemoteConfig.DEFAULT_VALUE_FOR_LONG;
        return Long.parseLong(value.trim());
    }
}
