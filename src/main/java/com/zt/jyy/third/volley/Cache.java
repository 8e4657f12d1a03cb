package com.zt.jyy.third.volley;

import java.util.Collections;
import java.util.Map;

public interface Cache {
    Entry get(String key);
    void put(String key, Entry entry);
    void invalidate(String key, boolean fullExpire);

    void remove(String key);
    void clear();
    void initialize();

    public static class Entry {
        public byte[] data;
        public String etag;
        public long serverDate; 
        public long lastModified; 
        public long ttl; 

        public long softTtl; 

        public Map<String, String> responseHeaders = Collections.emptyMap();

        /**
         * ttl and softTtl are compared directly with System.currentTimeMillis(), so both hold
         * absolute epoch-millisecond deadlines, not durations.
         */
        public boolean isExpired() {
            return this.ttl < System.currentTimeMillis();
        }

        public boolean refreshNeeded() {
            return this.softTtl < System.currentTimeMillis();
        }

    }
}
