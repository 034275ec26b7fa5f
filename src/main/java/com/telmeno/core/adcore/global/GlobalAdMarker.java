/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package com.telmeno.core.adcore.global;

public interface GlobalAdMarker {
}
