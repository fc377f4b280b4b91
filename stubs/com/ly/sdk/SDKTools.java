/* Stand-in for the host SDK framework (LYSDK), which cannot be had here: only what the plug-in and its example use. */
package com.ly.sdk;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class SDKTools {
    /* Reads a properties file from the context's assets; null when it can't be read. */
    public static Map<String, String> getAssetPropConfig(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            Properties props = new Properties();
            props.load(in);
            Map<String, String> map = new HashMap<>();
            for (String key : props.stringPropertyNames()) {
                map.put(key, props.getProperty(key));
            }
            return map;
        } catch (IOException e) {
            return null;
        }
    }
}
