// Stand-in for OkGo's cache modes (com.lzy.okgo), not the library itself: this stand-in never caches.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
