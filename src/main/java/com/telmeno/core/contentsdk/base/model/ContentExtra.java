/*
 * Plain holder that pairs a key and a value with an enabled flag and a label; it has no behaviour.
 */
package com.telmeno.core.contentsdk.base.model;

public class ContentExtra {
    public String key;
    public String value;

    public boolean enabled;
    public String label;
}
