// Stand-in for RemoteKonfig (com.chibatching.remotekonfig, JitPack only): the marker type of an
// object whose properties are remote-config values (delegates a/b/c in Values.kt).
package com.chibatching.remotekonfig

interface KonfigModel
