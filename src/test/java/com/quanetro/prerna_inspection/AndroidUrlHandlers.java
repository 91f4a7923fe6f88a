package com.quanetro.prerna_inspection;

import java.net.URL;
import java.net.URLStreamHandler;

/**
 * Routes java.net.URL through android-all's own http/https handlers, so that the app's HttpURLConnection calls run
 * on Android's implementation as on a device (under Robolectric the JDK's would be used, and it refuses a POST body
 * without setDoOutput). URL takes a factory once per JVM, and later sandboxes keep the first one's handlers.
 */
final class AndroidUrlHandlers {
    private AndroidUrlHandlers() {
    }

    static synchronized void install() {
        if (System.getProperty("app.url.handlers") != null) {
            return;
        }
        System.setProperty("app.url.handlers", "android");
        URL.setURLStreamHandlerFactory(protocol -> {
            try {
                if (protocol.equals("https")) {
                    return (URLStreamHandler) Class.forName("com.android.okhttp.HttpsHandler").getDeclaredConstructor().newInstance();
                }
                if (protocol.equals("http")) {
                    return (URLStreamHandler) Class.forName("com.android.okhttp.HttpHandler").getDeclaredConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            return null;
        });
    }
}
