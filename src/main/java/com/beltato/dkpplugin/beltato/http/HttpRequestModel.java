/*
 * Builds a GET address from a base url and a parameter map. doGetUrl appends every entry, key and
 * value URL-encoded as UTF-8, in the map's iteration order.
 */
package com.beltato.dkpplugin.beltato.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * A request's address and its parameters.
 */
public class HttpRequestModel {
    private String url;
    private Map<String, Object> noSignParams = new HashMap<String, Object>();

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns the map itself, so callers add parameters by putting them into it.
     */
    public Map<String, Object> getNoSignParams() {
        return noSignParams;
    }

    public void setNoSignParams(Map<String, Object> noSignParams) {
        this.noSignParams = noSignParams;
    }

    /**
     * The address followed by every parameter as a URL-encoded query.
     */
    public String doGetUrl() {
        // An empty map leaves the url unchanged. Otherwise, url base with a=1 and b="x y" gives
        // base?a=1&b=x+y, and a null value becomes the text null.
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, Object> param : noSignParams.entrySet()) {
            query.append(query.length() == 0 ? "?" : "&");
            query.append(encode(param.getKey())).append('=').append(encode(String.valueOf(param.getValue())));
        }
        return url + query;
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
