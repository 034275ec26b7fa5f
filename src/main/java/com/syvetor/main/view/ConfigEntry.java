package com.syvetor.main.view;

import java.util.Collections;
import java.util.List;

/** The splash-ad timeout config as the server sends it: a list of Item, each a delay for the devices its keywords name. */
public class ConfigEntry {

    public static class Item {
        public int delaySeconds;
        public List<String> keywords;

        public List<String> getKeywords() {
            return keywords == null ? Collections.emptyList() : keywords;
        }
    }
}
