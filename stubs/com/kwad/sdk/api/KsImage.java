// Stand-in for the Kuaishou SDK's KsImage: an image of a native ad (the placeholder ad has none).
package com.kwad.sdk.api;

public class KsImage {
    private final String url;

    KsImage(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return url;
    }
}
