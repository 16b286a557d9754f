package com.ralneno.aiyizhiboapp.http;

/**
 * The setting that points the code's server addresses (http://server.example/, http://api.example/,
 * http://chat.example/, https://livehost.example/ and the server's other *.example hosts) at another server, e.g. the
 * stand-in in stubs/server. It is the Java system property "app.server", read for each address, holding a
 * base address such as "http://127.0.0.1:8080/". Without it every address stays as written. The live platforms'
 * addresses, their placeholder *.example hosts too, have a setting of their own beside it, "app.platform" (platform()).
 */
public final class ServerAddress {
    public static final String PROPERTY = "app.server";
    /** The setting beside it for the live platforms' side: the address of the platform stand-in in stubs/platform. */
    public static final String PLATFORM = "app.platform";

    private ServerAddress() {
    }

    /** "http://server.example/api/v1/user/info" becomes the setting + "api/v1/user/info" when it is given. */
    public static String of(String url) {
        String setting = System.getProperty(PROPERTY);
        if (setting == null || setting.isEmpty() || url == null) {
            return url;
        }
        int hostStart = url.indexOf("://");
        if (hostStart < 0) {
            return url;
        }
        int pathStart = url.indexOf('/', hostStart + 3);
        String host = url.substring(hostStart + 3, pathStart < 0 ? url.length() : pathStart);
        if (!host.endsWith(".example")) {
            return url;
        }
        String base = setting.endsWith("/") ? setting : setting + "/";
        return pathStart < 0 ? base : base + url.substring(pathStart + 1);
    }

    /**
     * A live platform's address (a page, an API or a comment feed), e.g. "https://live.douyin.com/123", becomes the
     * "app.platform" setting + "live.douyin.com/123" when it is given, the host kept as the first part of the path;
     * a feed's "wss://…" goes to the same place as "ws://…". Without the setting the address stays as written.
     */
    public static String platform(String url) {
        String setting = System.getProperty(PLATFORM);
        if (setting == null || setting.isEmpty() || url == null) {
            return url;
        }
        int hostStart = url.indexOf("://");
        int baseHost = setting.indexOf("://");
        if (hostStart < 0 || baseHost < 0) {
            return url;
        }
        String base = (url.startsWith("ws") ? "ws" : "http") + setting.substring(baseHost);
        return (base.endsWith("/") ? base : base + "/") + url.substring(hostStart + 3);
    }
}
