package com.telmeno.core.adcore.ad.source;

/** A network that is present but switched off: it never becomes ready and its loaders fail. */
public class DisabledAdSource extends PlaceholderAdSource {
    public DisabledAdSource(String name) {
        super(name);
    }
}
